/*
 * Watches window events while two apps share the screen side by side, and reacts when that layout
 * is disturbed. onAccessibilityEvent routes each window-state event through an ordered set of
 * checks: the exit-complete signal, the pending launch callback, split apps regaining focus,
 * packages that end the split, call handling, ignored packages, IME windows, and finally a delayed
 * restore. Windows-changed events go to checkIme, which presses BACK when an input method or
 * overlay breaks the split. The static fields carry the split state between this service and the
 * rest of the app, and instance is non-null between onServiceConnected and onDestroy.
 */
package ru.rennolia.splitscreen;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityOptions;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import unnamed.CallStateListener;
import unnamed.LaunchCallback;
import unnamed.Logger;
import unnamed.PlaybackDiagnosticsCallback;
import unnamed.RecordingDiagnosticsCallback;
import unnamed.SplitRunnable;
import unnamed.SplitScreenLauncher;
import unnamed.SplitScreenReceiver;

/**
 * Usługa dostępności pilnująca podzielonego ekranu: śledzi zdarzenia okien, przywraca split
 * po jego rozbiciu, zamyka IME rozbijające split i kończy split dla wybranych aplikacji.
 */
public class SplitAccessibilityService extends AccessibilityService {

    /**
     * Set in onServiceConnected and cleared in onDestroy; the static helpers read it once into a
     * local, so a concurrent clear cannot cause a null dereference in the middle of a call.
     */
    public static volatile SplitAccessibilityService instance;

    /**
     * The two packages of the current split; the event handling treats a null leftPackage as "no
     * split tracked" and returns early.
     */
    public static volatile String leftPackage;
    public static volatile String rightPackage;
    /**
     * A one-shot launch wait: when a window-state event arrives from pendingLaunchPackage, all
     * three fields are cleared before the callback runs, so a repeated event for the same package
     * does not fire it twice.
     */
    public static volatile String pendingLaunchPackage;
    public static volatile LaunchCallback launchCallback;
    public static volatile Object launchToken;

    public static volatile boolean callActive;         // aktywne połączenie telefoniczne
    /**
     * Once set, a LinearLayout window from the phone package during a call schedules a restore
     * after 500 ms instead of being ignored.
     */
    public static volatile boolean callBrokeSplit;     // CallActivity carphone zajęła pełny ekran
    /**
     * Checked before the leftPackage test in onAccessibilityEvent, so the exit can complete even
     * after the split packages were cleared.
     */
    public static volatile boolean exitPending;        // czekamy na pokazanie DesignActivity po wyjściu ze splita

    /** Pakiet -> aktywność, której pojawienie się kończy split. */
    public static final HashMap activityByPackage = new HashMap<>();

    static {
        // A match needs both the package and this exact class name; the settings package is also
        // transient, but this check runs first, so only its other windows are ignored.
        activityByPackage.put("com.gwm.app.settings",         "com.gwm.settings.view.ui.MainActivity");
        activityByPackage.put("com.gwm.app.launcher", "com.gwm.app.launcher.view.HomeActivity");
    }

    /** Pakiety, których pojawienie się kończy split i uruchamia je na pełnym ekranie. */
    public static final java.util.HashSet exitPackages = new java.util.HashSet<>();

    static {
        // Windows of these packages whose class name contains "Dialog" are skipped; any other
        // window ends the split and relaunches the package full screen.
        exitPackages.add("ru.yandex.yandexnavi.auto");   // Yandex.Navi (auto)
        exitPackages.add("ru.yandex.yandexmaps");         // Yandex.Maps
        exitPackages.add("com.gwm.app.vehicle.center");
    }

    /** Pakiety chwilowe, zawsze ignorowane (nie planują przywrócenia splita). */
    public static final java.util.HashSet transientPackages = new java.util.HashSet<>();

    static {
        // Checked after the exit-package, exit-activity and call branches, so those can still act
        // on a package listed here.
        transientPackages.add("com.android.systemui");
        transientPackages.add("air.StrelkaHUDFREE");
        transientPackages.add("com.gwm.android.multidisplay");
        transientPackages.add("com.gwm.app.vrassistant");
        transientPackages.add("com.gwm.dynamiclauncher");
        transientPackages.add("com.gwm.app.hvac");
        transientPackages.add("com.gwm.app.carphone");
        transientPackages.add("com.gwm.app.radio");
        transientPackages.add("com.gwm.app.settings");
        transientPackages.add("com.gwm.app.media");
        transientPackages.add("com.gwm.app.bluetooth");
        transientPackages.add("com.gwm.app.navigation");
        transientPackages.add("com.gwm.app.voiceassistant");
        transientPackages.add("com.gwm.app.notification");
        transientPackages.add("com.gwm.app.quickpanel");
        transientPackages.add("com.gwm.app.statusbar");
        transientPackages.add("com.gwm.app.overlay");
        transientPackages.add("com.gwm.app.toast");
        transientPackages.add("com.gwm.app.dialog");
        transientPackages.add("com.gwm.app.taskmanager");
        transientPackages.add("ru.vk.store");
    }
    /**
     * Edge-triggered: checkIme acts only when an IME or overlay appears while this is false, then
     * stores the current state, so a window that stays visible is not dismissed again on every
     * change.
     */
    public static volatile boolean imePresent = false;    // IME lub nakładka widoczne przy ostatnim WINDOWS_CHANGED

    /**
     * Together with lastFocusTime, limits the focus log and window dump for one package to once
     * per 500 ms.
     */
    public String lastFocusPackage;
    public long lastFocusTime;

    /**
     * Runs on the main looper, where accessibility events are also delivered, so restoreRunnable
     * is read and replaced from a single thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SplitRunnable restoreRunnable;
    /**
     * Exit activities are ignored for 5000 ms after this elapsedRealtime timestamp.
     */
    public long lastRestoreTime;

    public SplitScreenReceiver exitReceiver;
    public SplitScreenReceiver closeDialogsReceiver;
    public android.telephony.TelephonyManager telephonyManager;
    public CallStateListener phoneStateListener;

    // ---- diagnostyka audio ----
    public android.media.AudioManager audioManager;
    public RecordingDiagnosticsCallback recordingCallback;
    public PlaybackDiagnosticsCallback playbackCallback;

    /**
     * Returns early when nothing is set, which avoids logging twice; imePresent is also reset so
     * the next IME seen after a new split counts as a fresh appearance.
     */
    public static void clearSplitPackages() {
        if (leftPackage == null && rightPackage == null) {
            return;
        }
        Logger.log("SplitA11y", "clearSplitPackages (was left=" + leftPackage + " right=" + rightPackage + ")");
        leftPackage = null;
        rightPackage = null;
        imePresent = false;
    }

    /** Krótki opis bieżących okien (typ, warstwa, granice, tytuł). */
    public static String describeWindows() {
        AccessibilityService service = instance;
        if (service == null) {
            return "<no instance>";
        }
        List<AccessibilityWindowInfo> windows;
        try {
            windows = service.getWindows();
        } catch (Throwable t) {
            return "<error: " + t.getMessage() + ">";
        }
        if (windows == null) {
            return "<null windows>";
        }
        StringBuilder builder = new StringBuilder("[");
        for (int index = 0; index < windows.size(); index++) {
            AccessibilityWindowInfo info = windows.get(index);
            if (index > 0) {
                builder.append(", ");
            }
            Rect bounds = new Rect();
            info.getBoundsInScreen(bounds);
            builder.append("t");
            builder.append(info.getType());
            builder.append(":");
            builder.append(info.getLayer());
            builder.append(" b=");
            builder.append(bounds.flattenToString());
            CharSequence title = info.getTitle();
            if (title != null && title.length() > 0) {
                String text = title.toString();
                if (text.length() > 30) {
                    text = text.substring(0, 30);
                }
                builder.append(" '");
                builder.append(text);
                builder.append("'");
            }
            info.recycle();
        }
        return builder.append("]").toString();
    }

    /**
     * Returns false when there is no service or getWindows throws, and recycles the window infos
     * only after isSplitLayout has read them.
     */
    public static boolean isSplitLayoutVisible() {
        AccessibilityService service = instance;
        boolean result = false;
        if (service == null) {
            return false;
        }
        List<AccessibilityWindowInfo> windows;
        try {
            windows = service.getWindows();
        } catch (Throwable t) {
            return result;
        }
        result = isSplitLayout(windows);
        if (windows != null) {
            for (AccessibilityWindowInfo info : windows) {
                info.recycle();
            }
        }
        return result;
    }

    /** Split jest widoczny, gdy istnieje okno aplikacji po lewej i po prawej stronie. */
    public static boolean isSplitLayout(List windows) {
        if (windows == null) return false;
        boolean hasLeft = false;
        boolean hasRight = false;
        for (android.view.accessibility.AccessibilityWindowInfo w : (List<AccessibilityWindowInfo>) windows) {
            if (w.getType() != android.view.accessibility.AccessibilityWindowInfo.TYPE_APPLICATION) continue;
            android.graphics.Rect b = new android.graphics.Rect();
            w.getBoundsInScreen(b);
            if (b.width() < 400 || b.height() < 400) continue;
            if (b.left < 100 && b.right < 1100) hasLeft = true;
            if (b.left > 800 && b.right > 1800) hasRight = true;
        }
        return hasLeft && hasRight;
    }

    /**
     * No null check; passing a null left stops the event handling from tracking the split.
     */
    public static void setSplitPackages(String left, String right) {
        leftPackage = left;
        rightPackage = right;
        Logger.log("SplitA11y", "setSplitPackages: left=" + left + " right=" + right);
    }

    /**
     * Nie zamykaj IME, jeśli jakieś okno aplikacji jest pełnoekranowe albo zajmuje połowę splita.
     */
    public static boolean shouldSuppressImeDismiss(List windows) {
        for (android.view.accessibility.AccessibilityWindowInfo w : (List<AccessibilityWindowInfo>) windows) {
            if (w.getType() != android.view.accessibility.AccessibilityWindowInfo.TYPE_APPLICATION) continue;
            android.graphics.Rect b = new android.graphics.Rect();
            w.getBoundsInScreen(b);
            // okno pełnoekranowe
            if (b.left < 10 && b.right > 1800 && b.height() > 400) return true;
            if (b.width() < 400) continue;
            boolean leftHalf = b.left < 100 && b.right < 1100;
            boolean rightHalf = b.left > 800 && b.right > 1800;
            if (leftHalf || rightHalf) return true;
        }
        return false;
    }

    /**
     * Safe to call when nothing is pending; clearing the field lets the event log report
     * pending=false.
     */
    public final void cancelPendingRestore() {
        if (restoreRunnable != null) {
            Logger.log("SplitA11y", "pendingRestore cancelled");
            handler.removeCallbacks(restoreRunnable);
            restoreRunnable = null;
        }
    }

    /**
     * Builds the whole dump before recycling, because recycled infos must not be read; an empty or
     * null list gets a single log line instead.
     */
    public final void dumpWindows(String reason) {
        List windows;
        try {
            windows = getWindows();
        } catch (Throwable t) {
            Logger.logError("SplitA11y", "dumpWindows failed", t);
            return;
        }
        if (windows != null && !windows.isEmpty()) {
            StringBuilder builder = new StringBuilder("WINDOWS[" + reason + "] count=" + windows.size());
            for (int index = 0; index < windows.size(); index++) {
                AccessibilityWindowInfo info = (AccessibilityWindowInfo) windows.get(index);
                Rect bounds = new Rect();
                info.getBoundsInScreen(bounds);
                builder.append("\n  #");
                builder.append(index);
                builder.append(" type=");
                builder.append(info.getType());
                builder.append(" layer=");
                builder.append(info.getLayer());
                builder.append(" focused=");
                builder.append(info.isFocused());
                builder.append(" active=");
                builder.append(info.isActive());
                builder.append(" bounds=");
                builder.append(bounds);
                CharSequence title = info.getTitle();
                if (title != null && title.length() > 0) {
                    builder.append(" title=\"");
                    builder.append(title);
                    builder.append("\"");
                }
            }
            Logger.log("SplitA11y", builder.toString());
            for (AccessibilityWindowInfo info : (List<AccessibilityWindowInfo>) windows) {
                info.recycle();
            }
            return;
        }
        Logger.log("SplitA11y", "WINDOWS[" + reason + "]: empty (flagRetrieveInteractiveWindows missing?)");
    }

    /**
     * getPackageInfo runs before startActivity so a missing package is logged as ignored rather
     * than failing inside the launch. Any other failure, including from the windowing-mode call,
     * is caught by the outer handler and logged, so event handling keeps going.
     */
    public final void launchAppFullscreen(String pkg) {
        try {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(pkg);
            if (launchIntent == null) {
                Logger.log("SplitA11y", "launchAppFullscreen: intent null for " + pkg + ", ignoring");
                return;
            }
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            ActivityOptions options = ActivityOptions.makeBasic();
            SplitScreenLauncher.setWindowingMode(options, 1);
            try {
                getPackageManager().getPackageInfo(pkg, 0);
                startActivity(launchIntent, options.toBundle());
                Logger.log("SplitA11y", "launchAppFullscreen: " + pkg);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.log("SplitA11y", "launchAppFullscreen: package not found: " + pkg + ", ignoring");
            }
        } catch (Exception e) {
            Logger.logError("SplitA11y", "launchAppFullscreen failed: " + pkg, e);
        }
    }

    /**
     * Cancelling first keeps at most one restore pending, so repeated disruptions push the restore
     * back instead of stacking several.
     */
    public final void scheduleRestore(String reason, long delayMs) {
        cancelPendingRestore();
        Logger.log("SplitA11y", "split broken by " + reason + ", restore in " + delayMs + "ms");
        SplitRunnable runnable = restoreRunnable = new SplitRunnable(this, 0);
        handler.postDelayed(runnable, delayMs);
    }

    /**
     * Called on both exit paths after clearSplitPackages, so receivers of the broadcast see the
     * split state already cleared.
     */
    public final void stopSplitServices() {
        stopService(new Intent(this, FloatingButtonService.class));
        sendBroadcast(new Intent("ru.rennolia.splitscreen.ACTION_SPLIT_STOPPED"));
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        SplitAccessibilityService.instance = this;

        // Wyjście ze splita na żądanie
        exitReceiver = new SplitScreenReceiver(this, 0);
        registerReceiver(exitReceiver, new IntentFilter("ru.rennolia.splitscreen.ACTION_EXIT_SPLIT"));

        closeDialogsReceiver = new SplitScreenReceiver(this, 1);
        registerReceiver(closeDialogsReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        // Nasłuch stanu połączeń telefonicznych
        telephonyManager = (android.telephony.TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new CallStateListener(this);
        // Without a telephony service no call listener is registered, and the call-related checks
        // depend on callActive being set from elsewhere.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, android.telephony.PhoneStateListener.LISTEN_CALL_STATE);
        }

        // Diagnostyka nagrywania i odtwarzania audio
        try {
            audioManager = (android.media.AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                recordingCallback = new RecordingDiagnosticsCallback(this);
                audioManager.registerAudioRecordingCallback(recordingCallback, null);
                playbackCallback = new PlaybackDiagnosticsCallback(this);
                audioManager.registerAudioPlaybackCallback(playbackCallback, null);
                Logger.log("SplitA11y", "audio diagnostics registered");
            }
        } catch (Exception e) {
            Logger.logError("SplitA11y", "registerAudioDiagnostics failed", e);
        }

        Logger.log("SplitA11y", "Service connected");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Returning START_NOT_STICKY means the system does not restart the service from this path
        // after it is killed.
        return Service.START_NOT_STICKY;
    }

    /** Reaguje na IME lub nakładkę, która pojawiła się w trakcie splita. */
    private void checkIme() {
        if (leftPackage == null) return;
        List<AccessibilityWindowInfo> windows;
        try {
            windows = getWindows();
            if (windows == null) {
                return;
            }
        } catch (Throwable t) {
            return;
        }
        boolean imeVisible = false;
        boolean overlayVisible = false;
        for (AccessibilityWindowInfo w : windows) {
            if (w.getType() == AccessibilityWindowInfo.TYPE_INPUT_METHOD) {
                Rect b = new Rect();
                w.getBoundsInScreen(b);
                Logger.log("SplitA11y", "checkIme: IME window bounds=" + b);
                imeVisible = true;
            }
            if (w.getType() == AccessibilityWindowInfo.TYPE_APPLICATION) {
                Rect b = new Rect();
                w.getBoundsInScreen(b);
                int width = b.width();
                int height = b.height();
                // For example, a window at (400,100)-(1500,600) is 1100 wide and 500 high, but its
                // left edge is neither under 100 nor over 800, and it is not full screen, so it
                // counts as an overlay.
                boolean isSplitWin = (b.left < 100 && b.right < 1100) || (b.left > 800 && b.right > 1800);
                boolean isFullscreen = b.left < 10 && b.right > 1800;
                if (!isSplitWin && !isFullscreen && width > 900 && height > 400) {
                    Logger.log("SplitA11y",
                            "checkIme: overlay bounds=" + b + " w=" + width + " h=" + height + " isSplitWin="
                            + isSplitWin + " isFullscreen=" + isFullscreen);
                    overlayVisible = true;
                }
            }
        }
        // An overlay gets BACK with no further test. A plain IME is allowed while both split
        // halves are still visible, and otherwise dismissed unless a full-screen or half-screen
        // app window remains.
        if ((imeVisible || overlayVisible) && !imePresent) {
            if (overlayVisible) {
                Logger.log("SplitA11y", "IME overlay detected, split broken \u2014 firing BACK immediately");
                performGlobalAction(GLOBAL_ACTION_BACK);
            } else if (isSplitLayout(windows)) {
                Logger.log("SplitA11y", "IME allowed (split intact)");
            } else if (!shouldSuppressImeDismiss(windows)) {
                Logger.log("SplitA11y", "IME appeared via WINDOWS_CHANGED, split broken \u2014 firing BACK");
                performGlobalAction(GLOBAL_ACTION_BACK);
            } else {
                Logger.log("SplitA11y", "checkIme: suppressed (shouldSuppressImeDismiss) imePresent=" + imeVisible);
            }
        }
        // Updated after the decision, whatever branch was taken, so a later change acts again only
        // once the IME and overlay have gone.
        imePresent = imeVisible || overlayVisible;
        for (AccessibilityWindowInfo w : windows) {
            w.recycle();
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        int type = event.getEventType();

        if (type == AccessibilityEvent.TYPE_WINDOWS_CHANGED) {
            checkIme();
            return;
        }

        if (type == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            CharSequence pkgCS = event.getPackageName();
            if (pkgCS == null) return;
            String pkg = pkgCS.toString();

            // Zakończenie wyjścia ze splita: pokazała się nasza DesignActivity
            if (exitPending) {
                CharSequence exitClsCS = event.getClassName();
                // A missing class name becomes an empty string, so the checks below work without
                // null tests.
                String exitCls = exitClsCS != null ? exitClsCS.toString() : "";
                if ("ru.rennolia.splitscreen.DesignActivity".equals(exitCls) && getPackageName().equals(pkg)) {
                    exitPending = false;
                    Logger.log("SplitA11y", "EXIT_COMPLETE trigger: pkg=" + pkg + " cls=" + exitCls);
                    sendBroadcast(new Intent("ru.rennolia.splitscreen.ACTION_EXIT_COMPLETE"));
                }
            }

            // Placed after the exit-complete check so that check still runs when no split is
            // tracked.
            if (leftPackage == null) return;

            // Oczekiwana aplikacja się pojawiła — uruchom callback
            if (pendingLaunchPackage != null && pendingLaunchPackage.equals(pkg)) {
                LaunchCallback cb = launchCallback;
                launchToken = null;
                pendingLaunchPackage = null;
                launchCallback = null;
                if (cb != null) {
                    Logger.log("SplitA11y", "launchCallback: " + pkg + " appeared, firing");
                    cb.run();
                }
            }

            // Focus returning to either split app means the split is back, so any pending restore
            // is cancelled.
            if (pkg.equals(leftPackage) || pkg.equals(rightPackage)) {
                // log i zrzut okien najwyżej raz na 500 ms dla tego samego pakietu
                long now = SystemClock.elapsedRealtime();
                if (!pkg.equals(lastFocusPackage) || now - lastFocusTime >= 500) {
                    Logger.log("SplitA11y", "split app in focus: " + pkg);
                    lastFocusPackage = pkg;
                    lastFocusTime = now;
                    dumpWindows("split-focus:" + pkg);
                }
                cancelPendingRestore();
                return;
            }
            // The app's own windows never schedule a restore.
            if (pkg.equals(getPackageName())) return;

            CharSequence clsCS = event.getClassName();
            String cls = clsCS != null ? clsCS.toString() : "";
            Logger.log("SplitA11y", "WIN pkg=" + pkg + " cls=" + cls
                    + " [split=" + leftPackage + "|" + rightPackage
                    + " call=" + callActive
                    + " pending=" + (restoreRunnable != null) + "]");
            if (leftPackage != null) dumpWindows("win-state:" + pkg);

            // Pakiety kończące split; ich dialogi są ignorowane
            if (exitPackages.contains(pkg)) {
                if (cls.contains("Dialog")) {
                    Logger.log("SplitA11y", "EXIT_PKG dialog ignored: " + pkg + "/" + cls);
                    return;
                }
                Logger.log("SplitA11y", "EXIT_PKG: " + pkg + "/" + cls);
                // The restore is cancelled before the state is cleared so that a pending runnable
                // does not rebuild the split the user is leaving.
                cancelPendingRestore();
                clearSplitPackages();
                stopSplitServices();
                launchAppFullscreen(pkg);
                return;
            }

            // Aktywności kończące split
            String expectedCls = (String) activityByPackage.get(pkg);
            if (expectedCls != null && expectedCls.equals(cls)) {

                if (callActive) {
                    Logger.log("SplitA11y", "EXIT_ACTIVITY ignored (call active): " + pkg);
                    return;
                }
                // przez 5 s po przywróceniu splita ignoruj
                long sinceRestore = SystemClock.elapsedRealtime() - lastRestoreTime;
                if (sinceRestore < 5000) {
                    Logger.log("SplitA11y", "EXIT_ACTIVITY ignored (post-restore "
                            + sinceRestore + "ms): " + pkg);
                    return;
                }
                Logger.log("SplitA11y", "EXIT_ACTIVITY: " + pkg + "/" + cls);
                cancelPendingRestore();
                clearSplitPackages();
                stopSplitServices();
                launchAppFullscreen(pkg);
                return;
            }

            // Aplikacja telefonu w trakcie połączenia
            if (callActive && "com.gwm.app.carphone".equals(pkg)) {
                if ("com.gwm.app.carphone.ui.call.CallActivity".equals(cls)) {
                    callBrokeSplit = true;
                    Logger.log("SplitA11y", "carphone CallActivity fullscreen: callBrokeSplit=true");
                    return;
                }
                if ("android.widget.LinearLayout".equals(cls) && callBrokeSplit) {
                    // połączenie zwinięte do paska — przywróć split
                    Logger.log("SplitA11y", "carphone mini-bar: outgoing call to widget, restore split");
                    scheduleRestore("call-widget", 500);
                    return;
                }
                return;
            }

            if (transientPackages.contains(pkg)) {
                Logger.log("SplitA11y", "TRANSIENT ignored: " + pkg + "/" + cls);
                return;
            }

            // Okno IME: zamknij je (BACK) tylko, gdy split jest rozbity
            if (cls.contains("inputmethodservice") || cls.contains("SoftInputWindow")) {
                if (leftPackage == null) {
                    Logger.log("SplitA11y", "IME ignored: " + pkg + "/" + cls);
                    return;
                }
                java.util.List<AccessibilityWindowInfo> windows = null;
                // A failure in getWindows leaves windows null, and the event is then dropped
                // without any BACK.
                try { windows = getWindows(); } catch (Throwable t) {}
                if (windows != null) {
                    try {
                        if (isSplitLayout(windows)) {
                            Logger.log("SplitA11y", "IME allowed (split intact): " + pkg + "/" + cls);
                            return;
                        }
                        if (!shouldSuppressImeDismiss(windows)) {
                            Logger.log("SplitA11y", "IME dismissed (split broken): " + pkg + "/" + cls);
                            performGlobalAction(GLOBAL_ACTION_BACK);
                            return;
                        }
                        Logger.log("SplitA11y", "IME event suppressed (shouldSuppressImeDismiss): " + pkg + "/" + cls);
                        return;
                    } finally {
                        for (android.view.accessibility.AccessibilityWindowInfo w : windows) w.recycle();
                    }
                }
                return;
            }

            // While a call is active, unknown windows do not schedule a restore.
            if (callActive) {
                Logger.log("SplitA11y", "ignored during call: " + pkg + "/" + cls);
                return;
            }

            // Inna aplikacja rozbiła split — zaplanuj przywrócenie
            scheduleRestore(pkg, 1000);
            return;
        }
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final void onDestroy() {
        // Passing null removes every pending message on this handler, including a scheduled
        // restore.
        handler.removeCallbacksAndMessages(null);
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, android.telephony.PhoneStateListener.LISTEN_NONE);
        }
        if (audioManager != null) {
            try {
                if (recordingCallback != null) audioManager.unregisterAudioRecordingCallback(recordingCallback);
                if (playbackCallback != null) audioManager.unregisterAudioPlaybackCallback(playbackCallback);
            } catch (Exception ignored) {}
        }
        if (exitReceiver != null) {
            // Each unregister is wrapped on its own, so a failure for one receiver does not skip
            // the other or the clearing of instance.
            try { unregisterReceiver(exitReceiver); } catch (Exception ignored) {}
        }
        if (closeDialogsReceiver != null) {
            try { unregisterReceiver(closeDialogsReceiver); } catch (Exception ignored) {}
        }
        // Cleared before super.onDestroy so the static helpers stop using a service that is being
        // torn down.
        instance = null;
        super.onDestroy();
    }

}
