/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see README.md */
package unnamed;

public final class FocusTarget {
}
