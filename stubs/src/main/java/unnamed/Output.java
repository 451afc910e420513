/* Stand-in for a snapshot-apply result (Compose runtime internals); see stubs/README.md */
package unnamed;

public interface Output {
    Object value();
}
