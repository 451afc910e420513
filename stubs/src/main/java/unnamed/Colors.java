/* Stand-in for the Material3 colour scheme (dialect A name) as Compose colour longs (ARGB in the high 32 bits); see README.md */
package unnamed;

public final class Colors {
    public static final long background = argb(0xFF101418);
    public static final long surface = argb(0xFF1C2126);
    public static final long onSurface = argb(0xFFE6E8EA);
    public static final long primary = argb(0xFF3D8BFD);
    public static final long onPrimary = argb(0xFFFFFFFF);
    public static final long secondary = argb(0xFF5C6670);
    public static final long error = argb(0xFFE5484D);

    public static long argb(long argb) {
        return argb << 32;
    }
}
