/* Stand-in for Compose ui accessibility internals; compile-only, see README.md */
package unnamed;

import android.util.LongSparseArray;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class AccessibilityTreeUpdater {
    public static void update(AndroidComposeViewAccessibilityDelegateCompat delegate, LongSparseArray values) {
    }
}
