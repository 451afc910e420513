/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see README.md */
package unnamed;

public final class MeasureState {
    public long size;

    public MeasureState(Orientation orientation, ScrollableState state, boolean reverse, NestedScroll nestedScroll) {
    }
}
