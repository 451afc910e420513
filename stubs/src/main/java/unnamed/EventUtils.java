/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see README.md */
package unnamed;

import android.view.KeyEvent;

public final class EventUtils {
    public static int eventType(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN ? 2 : 1;
    }

    public static long packOffset(float x, float y) {
        return FloatPairs.pack(x, y);
    }
}
