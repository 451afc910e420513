/* Stand-in for Compose's Color.copy(alpha); see README.md */
package unnamed;

public final class ColorMath {
    public static long withAlpha(long color, float alpha) {
        return Colors.argb(Math.round(alpha * 255) << 24 | ViewNode.argb(color) & 0xFFFFFF);
    }
}
