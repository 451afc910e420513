/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see README.md */
package unnamed;

public interface FocusProperties {
    void setCanFocus(boolean canFocus);
}
