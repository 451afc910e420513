/*
 * Robolectric tests for the accessibility service that keeps two apps side by side on a 1920x720
 * landscape display, and for its floating exit-button service. setUp defers update checks,
 * installs the fake launcher apps, clears the service's static split fields (which would otherwise
 * carry over between tests in one JVM), and then creates and connects a single service instance.
 * Each test drives the service with window-state and windows-changed events and with the window
 * list that getWindows returns. It moves the main looper's clock forward with idleFor. It then
 * reads back the activities started with their ActivityOptions, the global back actions,
 * broadcasts, toasts and log lines.
 */
package ru.rennolia.splitscreen;

import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityOptions;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.MediaRecorder;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityWindowInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccessibilityWindowInfo;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import unnamed.AppInfo;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi", shadows = SplitTest.FreshWindowInfo.class)
public class SplitTest {
    /** A device's getWindows() gives fresh copies, which the service recycles; Robolectric gives the same objects again. */
    @Implements(AccessibilityWindowInfo.class)
    public static class FreshWindowInfo extends ShadowAccessibilityWindowInfo {
        @Implementation
        protected void recycle() {
        }
    }

    private static final String LEFT = "com.example.left";
    private static final String RIGHT = "com.example.right";
    private static final String OTHER = "com.example.other";
    /**
     * An app whose activity, per these tests, makes the service leave the split and relaunch it
     * fullscreen; a dialog from the same package does not.
     */
    private static final String MAPS = "ru.yandex.yandexmaps";
    private static final String SETTINGS = "com.gwm.app.settings";
    /**
     * An activity class that the tests expect to end the split as well, except during a call or
     * within 5 s of a restore.
     */
    private static final String SETTINGS_MAIN = "com.gwm.settings.view.ui.MainActivity";
    /**
     * The left half spans x 0 to 960 and the right half x 960 to 1920, each across the full 720 px
     * height.
     */
    private static final Rect LEFT_HALF = new Rect(0, 0, 960, 720);
    private static final Rect RIGHT_HALF = new Rect(960, 0, 1920, 720);

    private Application app;
    private SplitAccessibilityService service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Activation requests go to port 1 on the local host instead of a live server.
        System.setProperty("splitscreen.activation.url", "http://127.0.0.1:1");
        // A Long.MAX_VALUE deferral time means no deferral deadline can pass while a test runs.
        app.getSharedPreferences("update_check", 0).edit().putLong("deferred_until", Long.MAX_VALUE).commit();
        for (String pkg : new String[]{LEFT, RIGHT, OTHER, MAPS, SETTINGS}) {
            install(pkg);
        }
        // These statics outlive a single test, so each one is reset before the service is created.
        SplitAccessibilityService.leftPackage = null;
        SplitAccessibilityService.rightPackage = null;
        SplitAccessibilityService.pendingLaunchPackage = null;
        SplitAccessibilityService.launchCallback = null;
        SplitAccessibilityService.launchToken = null;
        SplitAccessibilityService.callActive = false;
        SplitAccessibilityService.callBrokeSplit = false;
        SplitAccessibilityService.exitPending = false;
        SplitAccessibilityService.imePresent = false;
        ShadowLog.clear();
        // As Start does it.
        service = Robolectric.buildService(SplitAccessibilityService.class).create().get();
        // buildService().create() only runs onCreate, so the connection callback is called by
        // hand.
        service.onServiceConnected();
    }

    private void install(String pkg) throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    private static AccessibilityWindowInfo window(int type, Rect bounds) {
        // Info objects come from the platform pool; the shadow sets the type and on-screen bounds
        // that the service inspects.
        AccessibilityWindowInfo info = AccessibilityWindowInfo.obtain();
        shadowOf(info).setType(type);
        shadowOf(info).setBoundsInScreen(bounds);
        return info;
    }

    private void windows(AccessibilityWindowInfo... list) {
        shadowOf(service).setWindows(Arrays.asList(list));
    }

    private void splitWindows() {
        windows(window(AccessibilityWindowInfo.TYPE_APPLICATION, LEFT_HALF), window(AccessibilityWindowInfo.TYPE_APPLICATION, RIGHT_HALF));
    }

    /**
     * Events are delivered synchronously on the test thread, so state changes can be asserted on
     * the very next line.
     */
    private void event(String pkg, String cls) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pkg);
        event.setClassName(cls);
        service.onAccessibilityEvent(event);
    }

    private void windowsChanged() {
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOWS_CHANGED));
    }

    /**
     * idleFor moves the looper clock forward and runs each task that falls due in that span. For
     * example, idle(1000) runs a restore posted with a 1000 ms delay.
     */
    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The restore and exit-activity rules count from elapsedRealtime 0; a head unit has long been up. */
    private static void uptime() {
        // 16 s is past both the 15 s restore limit and the 5 s exit-activity limit that the tests
        // count from time 0.
        idle(16000);
    }

    private IntentForResult started() {
        // Each call takes the next started activity off the queue and returns null when the queue
        // is empty. Tests call it without using the result just to drain launches they do not
        // check.
        return shadowOf(app).getNextStartedActivityForResult();
    }

    /**
     * Mode 1 is what the fullscreen cases expect. A null bounds value means the launch set no
     * bounds.
     */
    private static void assertStart(IntentForResult start, String pkg, int mode, Rect bounds) {
        assertNotNull("no activity started, expected " + pkg, start);
        assertEquals(pkg, start.intent.getComponent().getPackageName());
        ActivityOptions options = ActivityOptions.fromBundle(start.options);
        assertEquals(mode, options.getLaunchWindowingMode());
        assertEquals(bounds, options.getLaunchBounds());
    }

    private static List<View> views(WindowManager wm) {
        // The views that the window manager currently has added, in the order they were added.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private List<Integer> backs() {
        // Every global action the service has performed, in order, so its size counts back
        // presses.
        return shadowOf(service).getGlobalActionsPerformed();
    }

    private boolean broadcast(String action) {
        // Searches every broadcast sent so far without consuming any; the same action can be found
        // again later.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    private boolean logged(String text) {
        // A substring match over all captured log lines; setUp clears the log, so only this test's
        // lines count.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private AppInfo listed(DesignActivity activity, String pkg) {
        for (Object item : activity.sessionList) {
            if (((AppInfo) item).packageName.equals(pkg)) {
                return (AppInfo) item;
            }
        }
        throw new AssertionError(pkg + " not listed");
    }

    /** Behind the licence gate: the main screen with LEFT and RIGHT picked, then its start. */
    private void startFromMainScreen() throws Exception {
        DesignActivity activity = Robolectric.buildActivity(DesignActivity.class).setup().get();
        // Waits up to 200 times 10 ms for the app list to load, without asserting; if it never
        // loads, listed() fails instead.
        for (int i = 0; i < 200 && activity.sessionList.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        activity.setLeftPackage(listed(activity, LEFT));
        activity.setRightPackage(listed(activity, RIGHT));
        // Clearing the queue makes the first started() return the split's first launch.
        shadowOf(app).clearNextStartedActivities();
        activity.startSplit();
    }

    @Test
    public void startSplit() throws Exception {
        // The right app is launched first, adjacent, with mode 0 and the right-half bounds, and is
        // recorded as the pending launch. The window-state event from that app then triggers the
        // left launch with mode 3 on the left half and starts the floating button service. With
        // both halves visible, the 5 s check finds the split in place: no further launches, no
        // fallback log and no toast.
        startFromMainScreen();
        IntentForResult right = started();
        assertStart(right, RIGHT, 0, RIGHT_HALF);
        // Masking with the three flags only checks that these are set; any other flags are ignored
        // here.
        int adjacent = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT | Intent.FLAG_ACTIVITY_NO_ANIMATION;
        assertEquals(adjacent, right.intent.getFlags() & adjacent);
        assertEquals(RIGHT, SplitAccessibilityService.pendingLaunchPackage);

        event(RIGHT, RIGHT + ".Main");
        assertStart(started(), LEFT, 3, LEFT_HALF);
        assertEquals(FloatingButtonService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        splitWindows();
        idle(5000);
        assertNull("right already adjacent, no fallback and no re-adjacent", started());
        assertFalse(logged("A11y missed"));
        assertTrue(logged("split verify OK"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void restoreBrokenSplit() {
        // A foreign app's window schedules a restore. Within 1 s the right app is relaunched with
        // exactly these three flags and the pending runnable is cleared; 500 ms later the left app
        // follows.
        uptime();
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        event(OTHER, OTHER + ".Main");
        assertNotNull(service.restoreRunnable);
        idle(1000);
        IntentForResult right = started();
        assertStart(right, RIGHT, 0, RIGHT_HALF);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT | Intent.FLAG_ACTIVITY_NO_ANIMATION, right.intent.getFlags());
        assertNull(service.restoreRunnable);
        idle(500);
        assertStart(started(), LEFT, 3, LEFT_HALF);
    }

    @Test
    public void callLeavesSplitThenWidgetRestores() {
        uptime();
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        // The shadow notifies the service's call-state listener synchronously, so callActive is
        // already set on the next line.
        shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(SplitAccessibilityService.callActive);

        event(OTHER, OTHER + ".Main");
        assertNull("windows are ignored during a call", service.restoreRunnable);
        // The call screen taking over is what marks the split as broken by the call. A later
        // carphone widget event then restores the split after 500 ms, right app first.
        event("com.gwm.app.carphone", "com.gwm.app.carphone.ui.call.CallActivity");
        assertTrue(SplitAccessibilityService.callBrokeSplit);
        event("com.gwm.app.carphone", "android.widget.LinearLayout");
        idle(500);
        assertStart(started(), RIGHT, 0, RIGHT_HALF);

        shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // An idle call state clears both flags.
        assertFalse(SplitAccessibilityService.callActive);
        assertFalse(SplitAccessibilityService.callBrokeSplit);
    }

    @Test
    public void overlayDismissedWithBack() {
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        // One app window spanning 300 to 1500 matches neither half while a split is set, so the
        // service performs exactly one back.
        windows(window(AccessibilityWindowInfo.TYPE_APPLICATION, new Rect(300, 0, 1500, 720)));
        windowsChanged();
        assertEquals(Collections.singletonList(GLOBAL_ACTION_BACK), backs());
    }

    @Test
    public void exitPackageGoesFullscreen() {
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        // The exit app's activity clears both packages, stops the button service, broadcasts that
        // the split stopped, and relaunches that app in mode 1.
        event(MAPS, "ru.yandex.yandexmaps.MapActivity");
        assertNull(SplitAccessibilityService.leftPackage);
        assertNull(SplitAccessibilityService.rightPackage);
        assertEquals(FloatingButtonService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(broadcast("ru.rennolia.splitscreen.ACTION_SPLIT_STOPPED"));
        IntentForResult start = started();
        assertEquals(MAPS, start.intent.getComponent().getPackageName());
        assertEquals(1, ActivityOptions.fromBundle(start.options).getLaunchWindowingMode());
    }

    @Test
    public void exitButtonEndsSplit() {
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        FloatingButtonService buttons = Robolectric.buildService(FloatingButtonService.class).create().get();
        WindowManager wm = buttons.windowManager;
        // Before the click the service has exactly one view added: the button.
        assertEquals(1, views(wm).size());

        // The click swaps the button for the exit overlay as the only view and broadcasts both the
        // exit and the stop actions.
        buttons.button.performClick();
        List<View> views = views(wm);
        assertEquals(1, views.size());
        assertSame(buttons.exitOverlay, views.get(0));
        assertTrue(broadcast("ru.rennolia.splitscreen.ACTION_EXIT_SPLIT"));
        assertTrue(broadcast("ru.rennolia.splitscreen.ACTION_SPLIT_STOPPED"));

        shadowOf(getMainLooper()).idle();
        // After idling the exit is pending: the left app is relaunched in mode 1 with no bounds,
        // and 500 ms later the app's own main activity is started.
        assertTrue(SplitAccessibilityService.exitPending);
        assertStart(started(), LEFT, 1, null);
        idle(500);
        assertEquals(DesignActivity.class.getName(), started().intent.getComponent().getClassName());

        // The app's own main activity appearing clears the pending exit; the overlay is then
        // removed and the button service stops itself.
        event(app.getPackageName(), "ru.rennolia.splitscreen.DesignActivity");
        assertFalse(SplitAccessibilityService.exitPending);
        shadowOf(getMainLooper()).idle();
        assertTrue(views(wm).isEmpty());
        assertTrue(shadowOf(buttons).isStoppedBySelf());
    }

    @Test
    public void homeKeyEndsSplit() {
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        // The platform sends this broadcast with reason "homekey" when Home is pressed. After 20 s
        // the split is cleared, a service has been stopped and nothing has been relaunched.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle(20000);
        assertNull(SplitAccessibilityService.leftPackage);
        assertNotNull(shadowOf(app).getNextStoppedService());
        assertTrue(broadcast("ru.rennolia.splitscreen.ACTION_SPLIT_STOPPED"));
        assertNull("nothing relaunched", started());
    }

    @Test
    public void diagnosticsLogged() {
        ShadowAudioManager audio = shadowOf(service.audioManager);
        // Recording uses session 7 from the MIC source, whose constant value is 1; USAGE_MEDIA is
        // also 1. Both log lines are written as soon as the audio callbacks fire.
        audio.setActiveRecordingConfigurations(Collections.singletonList(
                audio.createActiveRecordingConfiguration(7, MediaRecorder.AudioSource.MIC, OTHER)), true);
        audio.setActivePlaybackConfigurationsFor(Collections.singletonList(
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()), true);
        assertTrue(logged("AUDIO recording active=1 [source=1 session=7]"));
        assertTrue(logged("AUDIO playback active=1 [usage=1"));

        splitWindows();
        // Each window is listed as t followed by its type (1 for TYPE_APPLICATION), then its
        // bounds as left, top, right and bottom.
        assertEquals("[t1:-1 b=0 0 960 720, t1:-1 b=960 0 1920 720]", SplitAccessibilityService.describeWindows());
        service.dumpWindows("test");
        assertTrue(logged("WINDOWS[test] count=2"));
    }

    @Test
    public void restoreAtMostOnceIn15s() {
        uptime();
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        // The first restore fires at about 1000 ms (right app, then left) and its two launches are
        // drained. A second broken window at 1500 ms is skipped. The clock then reaches 16000 ms,
        // which is 15 s after the restore, so the third event is restored again.
        event(OTHER, OTHER + ".Main");
        idle(1500);
        started();
        started();
        event(OTHER, OTHER + ".Main");
        idle(1500);
        assertNull(started());
        assertTrue(logged("restoreSplit skipped (already restored"));
        idle(13000);
        event(OTHER, OTHER + ".Main");
        idle(1000);
        assertStart(started(), RIGHT, 0, RIGHT_HALF);
    }

    @Test
    public void restoreCancelledWhenSplitAppReturns() {
        uptime();
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        // The left split app coming back before the delay ends cancels the scheduled restore, so
        // nothing is launched even after 2 s.
        event(OTHER, OTHER + ".Main");
        event(LEFT, LEFT + ".Main");
        assertNull(service.restoreRunnable);
        idle(2000);
        assertNull(started());
    }

    @Test
    public void restoreFallsBackToLeftFullscreenWhenRightIsGone() {
        uptime();
        // The right package was never installed. The restore therefore opens the left app in mode
        // 1 with no bounds and clears the split.
        SplitAccessibilityService.setSplitPackages(LEFT, "com.example.uninstalled");
        event(OTHER, OTHER + ".Main");
        idle(1000);
        assertStart(started(), LEFT, 1, null);
        assertNull(SplitAccessibilityService.leftPackage);
    }

    @Test
    public void exitActivityIgnoredWithin5sOfRestore() {
        uptime();
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        // The restore runs at about 1000 and 1500 ms. The settings activity at 1500 ms falls
        // within 5 s of it and is ignored. At 6500 ms the same activity ends the split and is
        // relaunched in mode 1.
        event(OTHER, OTHER + ".Main");
        idle(1500);
        started();
        started();
        event(SETTINGS, SETTINGS_MAIN);
        assertEquals(LEFT, SplitAccessibilityService.leftPackage);
        assertTrue(logged("EXIT_ACTIVITY ignored (post-restore"));
        idle(5000);
        event(SETTINGS, SETTINGS_MAIN);
        assertNull(SplitAccessibilityService.leftPackage);
        assertStart(started(), SETTINGS, 1, null);
    }

    @Test
    public void exitPackageDialogKeepsSplit() {
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        // A dialog class from the exit package leaves the split and launches nothing.
        event(MAPS, "android.app.AlertDialog");
        assertEquals(LEFT, SplitAccessibilityService.leftPackage);
        assertNull(started());
    }

    @Test
    public void callRules() {
        uptime();
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        // A ringing phone already counts as a call: the exit activity is ignored, and a carphone
        // widget event alone schedules no restore.
        shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_RINGING);
        event(SETTINGS, SETTINGS_MAIN);
        assertEquals("exit activity ignored during a call", LEFT, SplitAccessibilityService.leftPackage);
        event("com.gwm.app.carphone", "android.widget.LinearLayout");
        assertNull("no widget restore unless the call screen broke the split", service.restoreRunnable);

        // The call screen marks the split as broken, but the idle call state resets that flag, so
        // the later widget event is transient again.
        event("com.gwm.app.carphone", "com.gwm.app.carphone.ui.call.CallActivity");
        shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_IDLE);
        event("com.gwm.app.carphone", "android.widget.LinearLayout");
        assertNull("after the call the carphone is transient again", service.restoreRunnable);
    }

    @Test
    public void imeBackIsEdgeTriggered() {
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        // A 300 px app strip means the split is broken. The IME gets one back per appearance, so a
        // repeated event sends nothing more, while removing and re-adding the IME sends a second
        // back.
        AccessibilityWindowInfo ime = window(AccessibilityWindowInfo.TYPE_INPUT_METHOD, new Rect(0, 400, 1920, 720));
        AccessibilityWindowInfo strip = window(AccessibilityWindowInfo.TYPE_APPLICATION, new Rect(0, 0, 1920, 300));
        windows(strip, ime);
        windowsChanged();
        windowsChanged();
        assertEquals("once per appearance", 1, backs().size());
        windows(strip);
        windowsChanged();
        windows(strip, ime);
        windowsChanged();
        assertEquals(2, backs().size());

        // With both halves on screen the IME is let through, so the count stays at 2.
        windows(window(AccessibilityWindowInfo.TYPE_APPLICATION, LEFT_HALF), window(AccessibilityWindowInfo.TYPE_APPLICATION, RIGHT_HALF));
        windowsChanged();
        windows(window(AccessibilityWindowInfo.TYPE_APPLICATION, LEFT_HALF), window(AccessibilityWindowInfo.TYPE_APPLICATION, RIGHT_HALF), ime);
        windowsChanged();
        assertEquals("split intact: IME allowed", 2, backs().size());
        assertTrue(logged("IME allowed (split intact)"));
    }

    @Test
    public void imeWindowEventDismissedOnlyWhenSplitBroken() {
        SplitAccessibilityService.setSplitPackages(LEFT, RIGHT);
        splitWindows();
        // A soft-input window event is dismissed only when getWindows shows a broken layout. With
        // both halves present no back is sent.
        event(OTHER, "android.inputmethodservice.SoftInputWindow");
        assertTrue(backs().isEmpty());
        windows(window(AccessibilityWindowInfo.TYPE_APPLICATION, new Rect(0, 0, 1920, 300)));
        event(OTHER, "android.inputmethodservice.SoftInputWindow");
        assertEquals(1, backs().size());
    }

    @Test
    public void verifyFailureRetriesThenReportsFailure() throws Exception {
        // No window-state event arrives for the right app, so at 300 ms a fallback is logged, the
        // pending launch is cleared and the left app is launched with mode 3. The check 5 s later
        // fails: the left app is relaunched in mode 1 with full-screen bounds, a back follows 1500
        // ms later, then the right app and, 300 ms after it, the left app. Only when the second 5
        // s check also fails is a toast shown and the split cleared.
        startFromMainScreen();
        started();
        idle(300);
        assertTrue(logged("[1] right fallback 300ms (A11y missed)"));
        assertNull(SplitAccessibilityService.pendingLaunchPackage);
        assertStart(started(), LEFT, 3, LEFT_HALF);

        idle(5000);
        assertStart(started(), LEFT, 1, new Rect(0, 0, 1920, 720));
        idle(1500);
        assertEquals(1, backs().size());
        idle(3000);
        assertStart(started(), RIGHT, 0, RIGHT_HALF);
        idle(300);
        assertStart(started(), LEFT, 3, LEFT_HALF);
        assertNull(ShadowToast.getLatestToast());
        idle(5000);
        assertEquals("Не удалось установить разделение экрана", ShadowToast.getTextOfLatestToast());
        assertNull(SplitAccessibilityService.leftPackage);
    }

    @Test
    public void retrySucceedsWhenSplitShowsUp() throws Exception {
        startFromMainScreen();
        // 5300 ms covers the fallback and the first failed check. 6500 ms covers the retry's 1500,
        // 3000 and 300 ms steps. The halves then appear, so the second check passes.
        idle(5300);
        idle(6500);
        splitWindows();
        idle(5000);
        assertTrue(logged("split verify OK (after retry with kill)"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void exitWithinVerifyWindowDropsTheRetry() throws Exception {
        startFromMainScreen();
        idle(1000);
        started();
        started();
        // Ending the split 1 s into the check window drops the retry: even after 20 s no retry is
        // logged and nothing is launched.
        SplitAccessibilityService.clearSplitPackages();
        service.stopSplitServices();
        idle(20000);
        assertFalse(logged("BUG-A retry"));
        assertNull(started());
    }
}
