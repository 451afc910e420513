/*
 * Launches two apps side by side on the default display and tracks one launch at a time.
 * launchSplit clears any earlier pending work, registers a one-shot receiver for the split-stopped
 * broadcast and shows a dimming overlay. It then splits the display into halves and starts the
 * right app with the launch-adjacent flag. The fallback task is posted to the main handler 300 ms
 * later. The package pair, the launch token, the pending package and the callback are handed to
 * SplitAccessibilityService through its static fields, and the callback gets this launcher, the
 * fallback runnable and the launch task.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.rennolia.splitscreen.FloatingButtonService;
import ru.rennolia.splitscreen.SplitAccessibilityService;

/**
 * Starts a split of two apps: right app adjacent ([1]), left app in windowing mode 3 once the
 * right one is seen or 300 ms have passed ([2]), right again if needed ([3]), verify at +5 s.
 */
public final class SplitScreenLauncher {
    public static final HashSet excludedPackages = new HashSet<>();

    /**
     * Used to start activities and to reach system services; the stop receiver is registered on
     * its application context instead.
     */
    public final Context activity;
    /**
     * launchSplit and the stop receiver call removeCallbacksAndMessages(null), which drops
     * everything posted here, not only this launch's runnables.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set back to false at the start of every launch and when the split-stopped broadcast arrives.
     */
    public final AtomicBoolean launchPending = new AtomicBoolean();
    /**
     * True only after the adjacent start of the right app succeeded in the current launch.
     */
    public final AtomicBoolean adjacentActive = new AtomicBoolean();
    /**
     * A new Object on each launchSplit; the same instance also goes to
     * SplitAccessibilityService.launchToken, so a later launch replaces both.
     */
    public Object launchToken;
    /**
     * Non-null only while the overlay window is attached; it stays null if addView failed, so the
     * next call tries again.
     */
    public View launchOverlay;
    /**
     * Non-null while registered, so only one receiver is registered at a time.
     */
    public BroadcastReceiver stoppedReceiver;

    public SplitScreenLauncher(Context activity) {
        this.activity = activity;
    }

    /** Sets the hidden ActivityOptions.setLaunchWindowingMode (1 fullscreen, 3 split primary). */
    public static void setWindowingMode(ActivityOptions options, int mode) {
        // The method is not public API, so it is looked up by reflection; on failure the options
        // keep their default mode and the start still goes ahead.
        try {
            ActivityOptions.class.getMethod("setLaunchWindowingMode", int.class).invoke(options, mode);
        } catch (Exception e) {
            Logger.error("SplitScreen", "setLaunchWindowingMode(" + mode + ") failed", e);
        }
    }

    /** Starts pkg on display 0 within bounds; mode 0 leaves the windowing mode alone. */
    public static boolean start(Context context, String pkg, Intent launchIntent, int flags, int mode, Rect bounds) {
        // getLaunchIntentForPackage gives null when the package has no launcher activity or is not
        // installed.
        if (launchIntent == null) {
            Logger.warn("SplitScreen", "start: no intent for " + pkg);
            return false;
        }
        // A copy, so addFlags does not alter the caller's intent.
        Intent intent = new Intent(launchIntent);
        intent.addFlags(flags);
        ActivityOptions options = ActivityOptions.makeBasic();
        if (mode != 0) {
            setWindowingMode(options, mode);
        }
        options.setLaunchDisplayId(Display.DEFAULT_DISPLAY);
        options.setLaunchBounds(bounds);
        try {
            // ActivityNotFoundException or SecurityException lands in the catch and gives false.
            context.startActivity(intent, options.toBundle());
            // For example, startAdjacent's flags log as 0x10011000 (NEW_TASK 0x10000000,
            // NO_ANIMATION 0x10000, LAUNCH_ADJACENT 0x1000).
            Logger.info("SplitScreen", "started " + pkg + " mode=" + mode + " flags=0x" + Integer.toHexString(flags) + " bounds=" + bounds);
            return true;
        } catch (Exception e) {
            Logger.error("SplitScreen", "start failed: " + pkg, e);
            return false;
        }
    }

    /** Left and right halves of display 0 (1920x720 when the display gives no size). */
    public static Rect[] halves(Context context) {
        Display display = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        Point size = new Point();
        if (display != null) {
            display.getRealSize(size);
        }
        // A null display leaves the Point at 0,0, which is what brings in the 1920x720 fallback.
        int width = size.x > 0 ? size.x : 1920;
        int height = size.y > 0 ? size.y : 720;
        // For a width of 1920 this gives [0,0,960,720] and [960,0,1920,720]. For an odd width such
        // as 1081, the right half gets the extra pixel (540..1081).
        return new Rect[]{new Rect(0, 0, width / 2, height), new Rect(width / 2, 0, width, height)};
    }

    /** The main screen's start: the result reaches callback (onSuccess/onFailure). */
    public void launchSplit(String left, String right, LaunchCallback callback) {
        Logger.info("SplitScreen", "launchSplit left=" + left + " right=" + right);
        // Cancels a fallback still pending from an earlier launch before the new one is scheduled.
        handler.removeCallbacksAndMessages(null);
        launchPending.set(false);
        adjacentActive.set(false);
        // Does nothing if a receiver from an earlier launch is still registered.
        listenForStop();
        showLaunchOverlay();
        Intent leftIntent = activity.getPackageManager().getLaunchIntentForPackage(left);
        Intent rightIntent = activity.getPackageManager().getLaunchIntentForPackage(right);
        Rect[] bounds = halves(activity);
        SplitLaunchTask task = new SplitLaunchTask(this, left, leftIntent, bounds[0], callback, right, rightIntent, bounds[1]);
        ActionRunnable fallback = new ActionRunnable(this, 10, task);
        callback.launcher = this;
        callback.fallback = fallback;
        callback.step = task;
        // The service's fields are set before the first start, so they are already in place when
        // the right app's window comes up.
        SplitAccessibilityService.setSplitPackages(left, right);
        Object token = new Object();
        launchToken = token;
        SplitAccessibilityService.launchToken = token;
        SplitAccessibilityService.pendingLaunchPackage = right;
        SplitAccessibilityService.launchCallback = callback;
        Logger.info("SplitScreen", "[1] right=" + right + " adjacent");
        // If this start fails, adjacentActive stays false, but the fallback below is still posted.
        if (startAdjacent(right, rightIntent, bounds[1])) {
            adjacentActive.set(true);
        }
        handler.postDelayed(fallback, 300L);
    }

    public boolean startInMode3(String pkg, Intent intent, Rect bounds) {
        return start(activity, pkg, intent, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION, 3, bounds);
    }

    public boolean startAdjacent(String pkg, Intent intent, Rect bounds) {
        return start(activity, pkg, intent, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT, 0, bounds);
    }

    public void killAppProcess(String pkg) {
        // Only background processes are killed; a missing KILL_BACKGROUND_PROCESSES permission
        // throws SecurityException, which is only logged.
        try {
            ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(pkg);
            Logger.info("SplitScreen", "killAppProcess " + pkg);
        } catch (Exception e) {
            Logger.error("SplitScreen", "killAppProcess failed: " + pkg, e);
        }
    }

    public void startFloatingService() {
        try {
            // Starting a service while the app is in the background can throw
            // IllegalStateException on newer Android versions; it is only logged.
            activity.startService(new Intent(activity, FloatingButtonService.class));
        } catch (Exception e) {
            Logger.error("SplitScreen", "startFloatingService failed", e);
        }
    }

    public void showLaunchOverlay() {
        if (launchOverlay != null) {
            return;
        }
        FrameLayout overlay = new FrameLayout(activity);
        // Black at alpha 0x66 (102 of 255, about 40%).
        overlay.setBackgroundColor(0x66000000);
        overlay.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // NOT_TOUCHABLE and NOT_FOCUSABLE let taps and keys pass through to the apps below.
        // TYPE_APPLICATION_OVERLAY needs the draw-over-apps permission; without it addView throws.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        try {
            ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).addView(overlay, lp);
            launchOverlay = overlay;
        } catch (Exception e) {
            Logger.error("SplitScreen", "launch overlay failed", e);
        }
    }

    public void hideLaunchOverlay() {
        View overlay = launchOverlay;
        // The field is cleared before removal, so a failing removeView leaves no stale reference
        // and a second call does nothing.
        launchOverlay = null;
        if (overlay != null) {
            try {
                ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
            } catch (Exception e) {
                Logger.error("SplitScreen", "hide launch overlay failed", e);
            }
        }
    }

    /** A split ended elsewhere (exit button, exit app, home key): drop the pending verify and retry. */
    private void listenForStop() {
        if (stoppedReceiver != null) {
            return;
        }
        // Registered and unregistered on the same application context.
        final Context app = activity.getApplicationContext();
        stoppedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.info("SplitScreen", "split stopped: pending launch dropped");
                launchPending.set(false);
                handler.removeCallbacksAndMessages(null);
                hideLaunchOverlay();
                // One-shot: the receiver removes itself, and the next launchSplit registers a new
                // one.
                app.unregisterReceiver(this);
                stoppedReceiver = null;
            }
        };
        app.registerReceiver(stoppedReceiver, new IntentFilter("ru.rennolia.splitscreen.ACTION_SPLIT_STOPPED"));
    }
}
