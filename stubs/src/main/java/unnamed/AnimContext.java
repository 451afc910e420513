/* Stand-in for a Compose animation's continuation (compile-only); see stubs/README.md */
package unnamed;

public interface AnimContext {
}
