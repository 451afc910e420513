/* Stand-in for a Compose internal scope type (ResultBinder's); compile-only, see README.md */
package unnamed;

public interface BinderScope {
}
