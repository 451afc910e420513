/* Stand-in for Compose's Shape: a corner radius in dp (0 = rectangle); see README.md */
package unnamed;

public class Shape {
    final float radius;

    Shape(float radius) {
        this.radius = radius;
    }
}
