/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see README.md */
package unnamed;

public final class ScrollingLogic {
    public ScrollingLogic(ScrollableState state, Orientation orientation, ScrollDensity overscroll, boolean reverse, Object flingBehavior, LaunchCallback dispatcher) {
    }
}
