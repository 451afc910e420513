/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see README.md */
package unnamed;

public final class BringIntoViewHandler {
    public BringIntoViewHandler(ScrollingLogic logic, Orientation orientation, boolean enabled, LaunchCallback dispatcher, SuspendAction interactionSource) {
    }
}
