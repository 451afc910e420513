/* Stand-in for a snapshot-apply result (Compose runtime internals); see README.md */
package unnamed;

public interface Output {
    Object value();
}
