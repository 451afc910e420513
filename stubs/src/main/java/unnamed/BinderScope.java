/* Stand-in for a Compose internal scope type (ResultBinder's); compile-only, see stubs/README.md */
package unnamed;

public interface BinderScope {
}
