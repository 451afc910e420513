/* Stand-in for Compose's ComponentActivity.setContent: a FrameLayout root, composed at once; see README.md */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

public final class ComposeHost {
    public static void setContent(Activity activity, ComposableContent content) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        new cm(root, content).compose();
    }
}
