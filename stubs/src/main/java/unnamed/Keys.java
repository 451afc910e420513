/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see README.md */
package unnamed;

import android.view.KeyEvent;

public final class Keys {
    public static final long pageUp = NodeUtils.toKey(KeyEvent.KEYCODE_PAGE_UP);
    public static final long pageDown = NodeUtils.toKey(KeyEvent.KEYCODE_PAGE_DOWN);

    public static boolean same(long a, long b) {
        return a == b;
    }
}
