/* Stand-in for a snapshot-apply input (Compose runtime internals); only passed along or cast; see README.md */
package unnamed;

public interface Input {
}
