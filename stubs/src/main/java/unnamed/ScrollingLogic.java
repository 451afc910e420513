/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see stubs/README.md */
package unnamed;

public final class ScrollingLogic {
    public ScrollingLogic(ScrollableState state, Orientation orientation, ScrollDensity overscroll, boolean reverse, Object flingBehavior, LaunchCallback dispatcher) {
    }
}
