package unnamed;

import android.content.Intent;
import android.graphics.Rect;

import ru.rennolia.splitscreen.SplitAccessibilityService;

/** Kind 2: the left half of a restore, 500 ms after the right app went adjacent. */
public final class LaunchTask implements Runnable {
    public final SplitAccessibilityService service;
    public final String left;
    public final Rect leftBounds;
    public final int kind;

    public LaunchTask(SplitAccessibilityService service, String left, Rect leftBounds, int kind) {
        this.service = service;
        this.left = left;
        this.leftBounds = leftBounds;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean started = SplitScreenLauncher.start(service, left, service.getPackageManager().getLaunchIntentForPackage(left), Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION, 3, leftBounds);
        Logger.info("SplitA11y", "restoreSplit: left launched=" + started);
    }
}
