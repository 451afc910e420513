package unnamed;

import android.content.Intent;
import android.graphics.Rect;

/** The left pane of the retry, then the second verify (ActionRunnable kind 9) at +5 s. */
public final class PaneLaunchTask implements Runnable {
    public final SplitScreenLauncher host;
    public final String left;
    public final Intent leftIntent;
    public final Rect leftBounds;
    public final LaunchCallback callback;

    public PaneLaunchTask(SplitScreenLauncher host, String left, Intent leftIntent, Rect leftBounds, LaunchCallback callback) {
        this.host = host;
        this.left = left;
        this.leftIntent = leftIntent;
        this.leftBounds = leftBounds;
        this.callback = callback;
    }

    @Override
    public void run() {
        Logger.info("SplitScreen", "BUG-A retry: left=" + left + " mode=3");
        host.startInMode3(left, leftIntent, leftBounds);
        host.handler.postDelayed(new ActionRunnable(host, 9, callback), 5000L);
    }
}
