/*
 * Runs one step of a split-screen launch and schedules the next step on host.handler. Kind 4
 * launches the left pane, posts the right-pane launch after 300 ms, and schedules kind 0 after
 * 5000 ms. Kind 0 checks through SplitAccessibilityService whether the split is visible. If not,
 * it starts a chain: kind 1 after 1500 ms, kind 2 after 1000 ms, and kind 3 after 2000 ms, which
 * relaunches both panes. host.launchPending gates the check, and kind 3 resets it together with
 * adjacentActive before relaunching.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Display;

import java.util.concurrent.atomic.AtomicBoolean;

import ru.rennolia.splitscreen.SplitAccessibilityService;

/**
 * One step of a split-screen launch. Kind 4 launches the left pane, kind 0 verifies the
 * split afterwards, and kinds 1 to 3 retry it (back key, killing both apps, relaunching).
 */
public final class SplitLaunchTask implements Runnable {

    public final int kind;
    public final SplitScreenLauncher host;
    public final String leftPackage;
    /**
     * What first and second mean depends on the kind. For kind 4 they are the left and right pane.
     * For kinds 1 to 3 they are the right and left pane. For kind 0 the intents are left then
     * right, while the bounds are right then left.
     */
    public final Intent firstIntent;
    public final Rect firstBounds;
    public final LaunchCallback callback;
    public final String rightPackage;
    public final Intent secondIntent;
    public final Rect secondBounds;

    /**
     * Builds the kind 0 verify step. rightBounds goes to firstBounds and leftBounds to
     * secondBounds, the reverse of the intents.
     */
    public SplitLaunchTask(SplitScreenLauncher host, LaunchCallback callback, String left, Intent leftIntent, String right, Intent rightIntent, Rect rightBounds, Rect leftBounds) {
        this.kind = 0;
        this.host = host;
        this.callback = callback;
        this.leftPackage = left;
        this.firstIntent = leftIntent;
        this.rightPackage = right;
        this.secondIntent = rightIntent;
        this.firstBounds = rightBounds;
        this.secondBounds = leftBounds;
    }

    public SplitLaunchTask(SplitScreenLauncher host, String left, Intent leftIntent, Rect leftBounds, LaunchCallback callback, String right, Intent rightIntent, Rect rightBounds) {
        this.kind = 4;
        this.host = host;
        this.leftPackage = left;
        this.firstIntent = leftIntent;
        this.firstBounds = leftBounds;
        this.callback = callback;
        this.rightPackage = right;
        this.secondIntent = rightIntent;
        this.secondBounds = rightBounds;
    }

    /**
     * Used for kinds 1 to 3, which pass the right pane's intent and bounds first and the left
     * pane's second.
     */
    public SplitLaunchTask(SplitScreenLauncher host, String left, String right, Intent firstIntent, Rect firstBounds, Intent secondIntent, Rect secondBounds, LaunchCallback callback, int kind) {
        this.kind = kind;
        this.host = host;
        this.leftPackage = left;
        this.rightPackage = right;
        this.firstIntent = firstIntent;
        this.firstBounds = firstBounds;
        this.secondIntent = secondIntent;
        this.secondBounds = secondBounds;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SplitScreenLauncher host = this.host;
                LaunchCallback callback = this.callback;
                String left = this.leftPackage;
                Intent leftIntent = this.firstIntent;
                String right = this.rightPackage;
                Intent rightIntent = this.secondIntent;
                Rect rightBounds = this.firstBounds;
                Rect leftBounds = this.secondBounds;
                AtomicBoolean launchPending = host.launchPending;
                boolean pending = launchPending.get();
                // If launchPending is false by the time of the check, the step ends without a
                // callback or a retry.
                if (pending) {
                    boolean splitVisible = SplitAccessibilityService.isSplitLayoutVisible();
                    if (splitVisible) {
                        Logger.info("SplitScreen", "split verify OK");
                        host.hideLaunchOverlay();
                        callback.onSuccess();
                        return;
                    }
                    Logger.info("SplitScreen", "split verify FAILED, windows: " + SplitAccessibilityService.describeWindows());
                    Logger.info("SplitScreen", "BUG-A retry: pre-close + kill");
                    // The left app is relaunched into a fixed 1920 by 720 rectangle at the origin,
                    // not one taken from the display.
                    Rect bounds = new Rect(0, 0, 1920, 720);
                    Intent intent = new Intent(leftIntent);
                    // Copies the intent so the flags do not alter the intent that later retry
                    // steps pass on.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    ActivityOptions options = ActivityOptions.makeBasic();
                    SplitScreenLauncher.setWindowingMode(options, 1);
                    options.setLaunchDisplayId(Display.DEFAULT_DISPLAY);
                    options.setLaunchBounds(bounds);
                    Logger.debug("SplitScreen", "startActivity mode1 pkg=" + left + " bounds=" + bounds);
                    try {
                        host.activity.startActivity(intent, options.toBundle());
                        Logger.debug("SplitScreen", "startActivity mode1 done");
                    } catch (Throwable error) {
                        Logger.error("SplitScreen", "startActivity mode1 FAILED pkg=" + left + " cls=" + error.getClass().getSimpleName(), error);
                    }
                    // Passes the right pane first and the left pane second, the layout that kinds
                    // 1 to 3 expect.
                    SplitLaunchTask next = new SplitLaunchTask(host, left, right, rightIntent, rightBounds, leftIntent, leftBounds, callback, 1);
                    host.handler.postDelayed(next, 1500L);
                }
                return;
            }
            case 1: {
                SplitScreenLauncher host = this.host;
                String left = this.leftPackage;
                String right = this.rightPackage;
                Intent rightIntent = this.firstIntent;
                Rect rightBounds = this.firstBounds;
                Intent leftIntent = this.secondIntent;
                Rect leftBounds = this.secondBounds;
                LaunchCallback callback = this.callback;
                AccessibilityService service = SplitAccessibilityService.instance;
                boolean sentBack;
                // With no connected accessibility service, no back key is sent and the chain
                // continues anyway.
                if (service == null) {
                    sentBack = false;
                } else {
                    sentBack = service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                    Logger.info("SplitA11y", "sendBackKey result=" + sentBack);
                }
                Logger.info("SplitScreen", "BUG-A retry: BACK result=" + sentBack);
                SplitLaunchTask next = new SplitLaunchTask(host, left, right, rightIntent, rightBounds, leftIntent, leftBounds, callback, 2);
                host.handler.postDelayed(next, 1000L);
                return;
            }
            case 2: {
                SplitScreenLauncher host = this.host;
                String left = this.leftPackage;
                String right = this.rightPackage;
                Intent rightIntent = this.firstIntent;
                Rect rightBounds = this.firstBounds;
                Intent leftIntent = this.secondIntent;
                Rect leftBounds = this.secondBounds;
                LaunchCallback callback = this.callback;
                // Both apps are stopped before the 2000 ms wait, so the relaunch in kind 3 starts
                // them fresh.
                host.killAppProcess(left);
                host.killAppProcess(right);
                SplitLaunchTask next = new SplitLaunchTask(host, left, right, rightIntent, rightBounds, leftIntent, leftBounds, callback, 3);
                host.handler.postDelayed(next, 2000L);
                return;
            }
            case 3: {
                SplitScreenLauncher host = this.host;
                String left = this.leftPackage;
                String right = this.rightPackage;
                Intent rightIntent = this.firstIntent;
                Rect rightBounds = this.firstBounds;
                Intent leftIntent = this.secondIntent;
                Rect leftBounds = this.secondBounds;
                LaunchCallback callback = this.callback;
                AtomicBoolean adjacentActive = host.adjacentActive;
                // Both flags are cleared and the split package pair is re-registered before
                // launchPending is set to true again for the new attempt.
                adjacentActive.set(false);
                AtomicBoolean launchPending = host.launchPending;
                launchPending.set(false);
                SplitAccessibilityService.clearSplitPackages();
                SplitAccessibilityService.setSplitPackages(left, right);
                launchPending.set(true);
                // adjacentActive is set only when the host reports that the right pane launched.
                if (host.startAdjacent(right, rightIntent, rightBounds)) {
                    adjacentActive.set(true);
                }
                // The left pane follows 300 ms later through PaneLaunchTask, which receives the
                // callback. This retry does not schedule another verify step.
                PaneLaunchTask next = new PaneLaunchTask(host, left, leftIntent, leftBounds, callback);
                host.handler.postDelayed(next, 300L);
                return;
            }
            default: {
                SplitScreenLauncher host = this.host;
                String left = this.leftPackage;
                Intent leftIntent = this.firstIntent;
                Rect leftBounds = this.firstBounds;
                LaunchCallback callback = this.callback;
                String right = this.rightPackage;
                Intent rightIntent = this.secondIntent;
                Rect rightBounds = this.secondBounds;
                Handler handler = host.handler;
                Logger.info("SplitScreen", "[2] left=" + left + " mode=3");
                boolean launched = host.startInMode3(left, leftIntent, leftBounds);
                // On failure the overlay is hidden, the package pair is cleared, and a
                // LaunchResultTask for the left package is posted. Nothing else is scheduled.
                if (!launched) {
                    Logger.warn("SplitScreen", "LAUNCH failed: no intent for ".concat(left));
                    host.hideLaunchOverlay();
                    SplitAccessibilityService.clearSplitPackages();
                    handler.post(new LaunchResultTask(callback, left, 1));
                    return;
                }
                handler.postDelayed(new ActionRunnable2(host, right, rightIntent, rightBounds, 2), 300L);
                // launchPending is set after the right-pane launch has been posted, and the kind 0
                // verify step reads it 5000 ms later.
                host.launchPending.set(true);
                host.startFloatingService();
                Logger.info("SplitScreen", "LAUNCH complete, splitActive=true");
                handler.postDelayed(new StreamEater(13, host), 800L);
                // Arguments follow the kind 0 constructor's order, so right bounds are stored
                // first and left bounds second.
                SplitLaunchTask verify = new SplitLaunchTask(host, callback, left, leftIntent, right, rightIntent, rightBounds, leftBounds);
                handler.postDelayed(verify, 5000L);
                return;
            }
        }
    }
}
