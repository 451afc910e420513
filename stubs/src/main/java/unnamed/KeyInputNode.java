/* Stand-in for Compose foundation Scrollable.kt internals (ScrollableNode); compile-only, see README.md */
package unnamed;

import android.view.KeyEvent;

public interface KeyInputNode {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
