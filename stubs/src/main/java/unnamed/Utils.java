/* Stand-in for merged library helpers: Compose's Size(width, height) packing; see README.md */
package unnamed;

public final class Utils {
    public static long sizeOf(float width, float height) {
        return FloatPairs.pack(width, height);
    }
}
