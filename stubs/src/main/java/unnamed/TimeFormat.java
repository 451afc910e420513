/* Stand-in for Compose ui Offset's packed x/y, Offset.Zero and Offset.toString; see README.md */
package unnamed;

public final class TimeFormat extends FloatPairs {
    public static final long DEFAULT = 0L;

    public static String format(long offset) {
        return "Offset(" + getX(offset) + ", " + getY(offset) + ")";
    }
}
