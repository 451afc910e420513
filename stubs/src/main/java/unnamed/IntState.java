/* Stand-in for Compose runtime IntState; compile-only, see README.md */
package unnamed;

public interface IntState {
}
