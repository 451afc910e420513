/* Stand-in for Compose ui-graphics internals (Path, Canvas, Paint, packed floats); compile-only, see README.md */
package unnamed;

public final class RoundRectValue {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public long topLeftRadius;
    public long topRightRadius;
    public long bottomRightRadius;
    public long bottomLeftRadius;
}
