/* Stand-in for Compose ui Size's packed width/height; see README.md */
package unnamed;

public final class SizeUtils extends FloatPairs {
    public static float width(long size) {
        return getX(size);
    }

    public static float height(long size) {
        return getY(size);
    }
}
