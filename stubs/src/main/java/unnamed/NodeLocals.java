/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see README.md */
package unnamed;

public final class NodeLocals {
    public static Object currentValueOf(Object node, LocalKey key) {
        return null;
    }
}
