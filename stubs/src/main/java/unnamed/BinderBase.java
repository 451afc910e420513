/* Stand-in for a Compose internal base class (ResultBinder's); compile-only, see README.md */
package unnamed;

public abstract class BinderBase {
}
