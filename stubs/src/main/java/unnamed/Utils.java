/* Stand-in for merged library helpers: Compose's float range and Size(width, height) packing; see README.md */
package unnamed;

public final class Utils {
    public static Range rangeOf(float start, float end) {
        return new Range(start, end);
    }

    public static long sizeOf(float width, float height) {
        return FloatPairs.pack(width, height);
    }
}
