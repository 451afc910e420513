/* Stand-in for Compose's Composer.Empty (dialect B name): an unfilled remember slot; see README.md */
package unnamed;

public final class SlotMarkers {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
