/* Stand-in for Compose ui-graphics internals (Path, Canvas, Paint, packed floats); compile-only, see README.md */
package unnamed;

public interface RoundRectShape {
}
