/* Stand-in for a snapshot-apply input (Compose runtime internals); only passed along or cast; see stubs/README.md */
package unnamed;

public interface Input {
}
