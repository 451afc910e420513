/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see README.md */
package unnamed;

public final class ScrollByTask {
    public ScrollByTask(ScrollingLogic logic, long delta, Object continuation, int arity) {
    }
}
