/* Stand-in for a Compose animation's continuation (compile-only); see README.md */
package unnamed;

public interface AnimContext {
}
