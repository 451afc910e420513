/* Stand-in for Compose's RectangleShape; see README.md */
package unnamed;

public final class ShapeDefaults {
    public static final Shape rectangle = new Shape(0);
}
