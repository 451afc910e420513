/* Stand-in for kotlinx.coroutines launch$default on a composition scope: runs an Action or Runnable on the main looper; see README.md */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class CoroutineBuilders {
    public static void launch(LaunchScope scope, Object context, Object block, int mask) {
        if (block instanceof Action || block instanceof Runnable) {
            new Handler(Looper.getMainLooper()).post(() -> Composer.run(block, null, null));
        }
    }
}
