package unnamed;

import android.content.Intent;
import android.graphics.Rect;

/** The "[3] re-adjacent" step: ActionRunnable2 mode 2 under the name SplitLaunchTask uses. */
public final class DelayedLaunchTask implements Runnable {
    public final ActionRunnable2 action;

    public DelayedLaunchTask(SplitScreenLauncher host, String right, Intent rightIntent, Rect rightBounds, int mode) {
        this.action = new ActionRunnable2(host, right, rightIntent, rightBounds, mode);
    }

    @Override
    public void run() {
        action.run();
    }
}
