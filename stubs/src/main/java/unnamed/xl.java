/* Stand-in for Compose's Composer.Empty (dialect C name); see README.md */
package unnamed;

public final class xl {
    public static final Object a = SlotMarkers.EMPTY;
}
