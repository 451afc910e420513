/* Stand-in for Compose runtime IntState; compile-only, see stubs/README.md */
package unnamed;

public interface IntState {
}
