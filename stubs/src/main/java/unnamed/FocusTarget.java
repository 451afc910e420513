/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see stubs/README.md */
package unnamed;

public final class FocusTarget {
}
