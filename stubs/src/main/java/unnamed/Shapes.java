/* Stand-in for Compose's RoundedCornerShape(dp); see README.md */
package unnamed;

public final class Shapes {
    public static Shape rounded(float dp) { return new Shape(dp); }
}
