/* Stand-in for the receiver of Compose Dialog's back-press callback; only passed along or cast; see README.md */
package unnamed;

public interface InputScope {
}
