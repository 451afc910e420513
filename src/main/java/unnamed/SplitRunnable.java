package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;
import android.view.Display;

import ru.rennolia.splitscreen.DesignActivity;
import ru.rennolia.splitscreen.SplitAccessibilityService;

public final class SplitRunnable implements Runnable {
    // 0 restores the saved split pair; any other value leaves split screen
    public final int mode;
    public final SplitAccessibilityService service;

    public SplitRunnable(SplitAccessibilityService splitAccessibilityService, int mode) {
        this.mode = mode;
        this.service = splitAccessibilityService;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SplitAccessibilityService service = this.service;
                // Cleared before any check, so the field is null even when this run is skipped or
                // aborted below.
                service.restoreRunnable = null;
                String left = SplitAccessibilityService.leftPackage;
                String right = SplitAccessibilityService.rightPackage;
                if (left != null && right != null) {
                    long now = SystemClock.elapsedRealtime();
                    // The debounce counts from the last restore that actually ran. For example, a
                    // previous restore at 100000 ms and now at 110000 ms gives 10000 < 15000, so
                    // this run is skipped and lastRestoreTime stays unchanged.
                    if (now - service.lastRestoreTime < 15000L) {
                        Logger.info("SplitA11y",
                                "restoreSplit skipped (already restored " + (now - service.lastRestoreTime) + "ms ago)");
                    } else {
                        service.lastRestoreTime = now;
                        Logger.info("SplitA11y", "restoreSplit: left=" + left + " right=" + right);
                        // The display may be null; the Point then stays 0x0 and the fallbacks
                        // below apply.
                        Display display = ((DisplayManager) service.getSystemService("display")).getDisplay(Display.DEFAULT_DISPLAY);
                        Point size = new Point();
                        if (display != null) {
                            display.getRealSize(size);
                        }
                        int width = size.x;
                        // Non-positive sizes fall back to 1920 wide and 720 high.
                        if (width <= 0) {
                            width = 1920;
                        }
                        int height = size.y;
                        if (height <= 0) {
                            height = 720;
                        }
                        int statusBarId = service.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        // statusBarHeight is only logged, and -1 means the dimension was not
                        // found; both halves cover the full height.
                        int statusBarHeight = statusBarId > 0 ? service.getResources().getDimensionPixelSize(statusBarId) : -1;
                        // Integer halving: width 1920 gives halves 0-960 and 960-1920, and an odd
                        // width of 1921 gives the extra pixel to the right half.
                        int half = width / 2;
                        Rect leftBounds = new Rect(0, 0, half, height);
                        Rect rightBounds = new Rect(half, 0, width, height);
                        Logger.info("SplitScreen",
                                "DisplayHelper: display0 real=" + width + "x" + height + " statusBarHeight=" + statusBarHeight
                                + " leftBounds=" + leftBounds + " rightBounds=" + rightBounds);
                        // The launch options get copies of the logged rects.
                        Rect leftLaunchBounds = new Rect(leftBounds);
                        Rect rightLaunchBounds = new Rect(rightBounds);
                        boolean rightLaunched = false;
                        try {
                            // The right app goes first. A null launch intent, for a package that
                            // is not installed or has no launcher activity, counts as not
                            // launched.
                            Intent rightIntent = service.getPackageManager().getLaunchIntentForPackage(right);
                            if (rightIntent == null) {
                                Logger.warn("SplitA11y", "restoreSplit: right intent null for ".concat(right));
                            } else {
                                // LAUNCH_ADJACENT asks the system to place the new task beside the
                                // current one, limited to the right-half bounds.
                                rightIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                ActivityOptions options = ActivityOptions.makeBasic();
                                options.setLaunchDisplayId(Display.DEFAULT_DISPLAY);
                                options.setLaunchBounds(rightLaunchBounds);
                                service.startActivity(rightIntent, options.toBundle());
                                rightLaunched = true;
                                Logger.info("SplitA11y", "restoreSplit: right launched");
                            }
                        } catch (Exception e) {
                            Logger.error("SplitA11y", "restoreSplit: right failed, skipping left", e);
                        }
                        // The left launch depends on the right one: without the right app, the
                        // saved pair and any pending restore are dropped, so no later restore uses
                        // them.
                        if (!rightLaunched) {
                            Logger.warn("SplitA11y", "restoreSplit: right not launched, launching left fullscreen only");
                            service.cancelPendingRestore();
                            SplitAccessibilityService.clearSplitPackages();
                            try {
                                Intent leftIntent = service.getPackageManager().getLaunchIntentForPackage(left);
                                if (leftIntent != null) {
                                    leftIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    ActivityOptions options = ActivityOptions.makeBasic();
                                    // Windowing mode 1 is set through SplitScreenLauncher, and no
                                    // bounds are given for this launch.
                                    SplitScreenLauncher.setWindowingMode(options, 1);
                                    options.setLaunchDisplayId(Display.DEFAULT_DISPLAY);
                                    service.startActivity(leftIntent, options.toBundle());
                                    Logger.info("SplitA11y", "restoreSplit: left launched fullscreen (right unavailable)");
                                } else {
                                    Logger.warn("SplitA11y", "restoreSplit: left intent also null for ".concat(left));
                                }
                            } catch (Exception e) {
                                Logger.info("SplitA11y", "restoreSplit: left fullscreen failed (firmware NPE): " + e);
                                // If starting the left app throws, the left package goes to a
                                // ServiceTask in mode 8 on a new thread named restore-fallback.
                                new Thread(new ServiceTask(service, 8, left), "restore-fallback").start();
                            }
                        } else {
                            // The left half launches 500 ms later on the service handler, after
                            // the right app has been started.
                            service.handler.postDelayed(new LaunchTask(service, left, leftLaunchBounds, 2), 500L);
                        }
                    }
                } else {
                    // A null package aborts the run before the debounce, so lastRestoreTime is not
                    // touched.
                    Logger.info("SplitA11y", "restoreSplit aborted: packages cleared (left=" + left + " right=" + right + ")");
                }
                return;
            }
            default: {
                Context context = this.service;
                try {
                    // CLEAR_TOP finishes any activities above an existing DesignActivity in its
                    // task, so that instance comes to the front.
                    Intent intent = new Intent(context, DesignActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    context.startActivity(intent);
                    Logger.info("SplitA11y", "exitSplitScreen: DesignActivity");
                } catch (Exception e) {
                    Logger.error("SplitA11y", "exitSplitScreen: DesignActivity failed", e);
                }
                return;
            }
        }
    }
}
