/* Stand-in for Compose's AndroidComposeView, the Owner (compile-only); see README.md */
package androidx.compose.ui.platform;

import unnamed.go0;

public class AndroidComposeView implements go0 {
    /** Compose's screen-to-local position mapping; the stand-in keeps the position. */
    public long z(long position) {
        return position;
    }
}
