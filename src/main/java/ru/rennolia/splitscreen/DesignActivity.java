/*
 * Holds the split-screen launcher's screen state and the actions its screens call back into.
 * onCreate restores saved pairs from preferences, builds the manager and launcher, and sets the
 * Compose content. It then starts two background threads: checkStatus writes the licence status
 * into activationStatus, and loadApps gathers launchable apps and posts them to the main thread.
 * Picks, saved pairs and the marked index live in snapshot states that the UI reads. Each pick or
 * pair change ends with syncSelectedIndex so the mark follows the current left/right picks.
 */
package ru.rennolia.splitscreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import unnamed.ActionRunnable;
import unnamed.ActivationManager;
import unnamed.ActivationStateContent;
import unnamed.ActivationStatus;
import unnamed.AppInfo;
import unnamed.Callback;
import unnamed.ComposableContent;
import unnamed.ComposeHost;
import unnamed.LaunchCallback;
import unnamed.Logger;
import unnamed.MutableItemList;
import unnamed.PackagePair;
import unnamed.SnapshotMutableState;
import unnamed.SplitScreenLauncher;

/**
 * The launcher: checks the licence off the main thread, shows the status screen for it, and behind the gate
 * the main screen (apps, left/right picks, saved pairs, start of the split).
 */
public class DesignActivity extends ComponentActivity {
    private static final String TAG = "DesignActivity";
    private static final long REVOCATION_WAIT_MS = 15000L;

    /**
     * Starts at LOADING so the screen has a status before the first check ends; it is written from
     * the check thread.
     */
    public final Callback activationStatus = new SnapshotMutableState(ActivationStatus.LOADING);
    public ActivationManager activationManager;
    public SharedPreferences prefs;

    public final MutableItemList sessionList = new MutableItemList();
    public final MutableItemList savedPairs = new MutableItemList();
    public final Callback leftPackage = new SnapshotMutableState(null);
    public final Callback rightPackage = new SnapshotMutableState(null);
    public final Callback taskList = new SnapshotMutableState(Collections.emptyList());
    /**
     * -1 means no saved pair matches the picks; otherwise it is an index into savedPairs.
     */
    public final SnapshotMutableState selectedIndex = new SnapshotMutableState(-1);
    /** Saved pairs shown. */
    public final Callback optionState = new SnapshotMutableState(true);
    /** App list shown. */
    public final Callback toggleState = new SnapshotMutableState(true);

    /**
     * Carries results of the background threads onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SplitScreenLauncher launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("split_prefs", MODE_PRIVATE);
        // Stored as one "left|right" line per pair; a missing key gives "", whose single empty
        // line has no "|" and is skipped.
        String stored = prefs.getString("saved_pairs", "");
        for (String line : stored.split("\n")) {
            String[] parts = line.split("\\|");
            // Lines that do not split into exactly two parts are dropped, such as the empty piece
            // or a line with an extra "|"; "a|b\n" yields one pair (a, b) because split drops the
            // trailing empty string.
            if (parts.length == 2) {
                savedPairs.add(new PackagePair(parts[0], parts[1]));
            }
        }
        activationManager = ActivationManager.getInstance(this);
        launcher = new SplitScreenLauncher(this);
        // Content is set before the status check and the app load start, so their results land in
        // states the UI already observes.
        ComposeHost.setContent(this, new ComposableContent(-1133577384, true, new ActivationStateContent(this, 1)));
        checkStatus(false);
        loadApps();
    }

    public static ActivationStatus toUiStatus(ActivationManager.ActivationStatus status) {
        // Statuses map by constant name, so every other manager status needs a UI constant of the
        // same name or valueOf throws IllegalArgumentException; DEMO_EXPIRED is folded into
        // NEED_ACTIVATION.
        return status == ActivationManager.ActivationStatus.DEMO_EXPIRED
                ? ActivationStatus.NEED_ACTIVATION : ActivationStatus.valueOf(status.name());
    }

    /** Asks the manager for the status off the main thread; after a revocation check it waits for that first. */
    public void checkStatus(boolean awaitRevocation) {
        // Set on the calling thread so the loading screen shows at once; the worker thread writes
        // the final value.
        activationStatus.setValue(ActivationStatus.LOADING);
        new Thread(() -> {
            ActivationManager.ActivationStatus status = activationManager.getActivationStatus();
            if (awaitRevocation) {
                // getActivationStatus starts the revocation check whenever a licence token is present
                activationManager.awaitRevocationCheck(REVOCATION_WAIT_MS);
                // Read again after the wait so a revocation found within 15 s is reflected; if the
                // wait runs out first, the second read gives whatever the manager knows then.
                status = activationManager.getActivationStatus();
            }
            Logger.info(TAG, "activation status: " + status);
            activationStatus.setValue(toUiStatus(status));
        }, "activation-check").start();
    }

    /** Launchable apps with label and icon from the PackageManager, handed over as ActionRunnable kinds 2 and 3. */
    public void loadApps() {
        new Thread(() -> {
            PackageManager pm = getPackageManager();
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            ArrayList<AppInfo> apps = new ArrayList<>();
            HashSet<String> seen = new HashSet<>();
            for (ResolveInfo info : pm.queryIntentActivities(launcherIntent, 0)) {
                String pkg = info.activityInfo.packageName;
                // One entry per package: a package with several launcher activities keeps its
                // first, and this app itself and the launcher's excluded packages are left out.
                if (!pkg.equals(getPackageName()) && !SplitScreenLauncher.excludedPackages.contains(pkg) && seen.add(pkg)) {
                    apps.add(new AppInfo(pkg, info.loadLabel(pm).toString(), info.loadIcon(pm)));
                }
            }
            // Sorted by label ignoring case, so "camera" and "Clock" sort by their letters, not by
            // capitalisation.
            apps.sort((a, b) -> a.label.compareToIgnoreCase(b.label));
            // The same list goes out twice, first as itself and then as a read-only view; both
            // posts run on the main thread in this order.
            mainHandler.post(new ActionRunnable(this, 3, apps));
            mainHandler.post(new ActionRunnable(this, 2, Collections.unmodifiableList(apps)));
        }, "app-list").start();
    }

    public void setLeftPackage(AppInfo app) {
        leftPackage.setValue(app);
        // A null pick writes null, which SharedPreferences treats as removing the key.
        prefs.edit().putString("left_package", app != null ? app.packageName : null).apply();
    }

    public void setRightPackage(AppInfo app) {
        rightPackage.setValue(app);
        prefs.edit().putString("right_package", app != null ? app.packageName : null).apply();
    }

    public void setSelectedIndex(int index) {
        selectedIndex.setIntValue(index);
    }

    public void savePairs() {
        StringBuilder sb = new StringBuilder();
        // Written in list order, the inverse of the parsing in onCreate, so the newest saved pair
        // stays at index 0.
        for (Object item : savedPairs) {
            PackagePair pair = (PackagePair) item;
            sb.append(pair.left).append('|').append(pair.right).append('\n');
        }
        prefs.edit().putString("saved_pairs", sb.toString()).apply();
    }

    /** Marks the saved pair that matches the current picks, or none. */
    public void syncSelectedIndex() {
        setSelectedIndex(indexOfPair(packageOf(leftPackage), packageOf(rightPackage)));
    }

    public void savePair() {
        String left = packageOf(leftPackage);
        String right = packageOf(rightPackage);
        // Nothing is saved without both picks, with the same app on both sides, or when the
        // ordered pair already exists; (a, b) and (b, a) count as different pairs.
        if (left == null || right == null || left.equals(right) || indexOfPair(left, right) >= 0) {
            return;
        }
        // Inserted at the front, so the new pair becomes index 0 and the selection is set to it;
        // existing pairs shift down by one.
        savedPairs.add(0, new PackagePair(left, right));
        savePairs();
        setSelectedIndex(0);
    }

    public void selectPair(PackagePair pair) {
        // An app missing from sessionList comes back null and clears that side, after which
        // syncSelectedIndex finds no match and sets -1.
        setLeftPackage(findApp(pair.left));
        setRightPackage(findApp(pair.right));
        syncSelectedIndex();
    }

    public void removePair(int index) {
        // Removing shifts later indices, so the mark is recomputed from the picks rather than
        // adjusted.
        savedPairs.remove(index);
        savePairs();
        syncSelectedIndex();
    }

    public void swapApps() {
        // The left pick is held before it is overwritten; swapping (a, b) gives (b, a), which
        // matches a different saved pair or none.
        AppInfo left = (AppInfo) leftPackage.getValue();
        setLeftPackage((AppInfo) rightPackage.getValue());
        setRightPackage(left);
        syncSelectedIndex();
    }

    public void startSplit() {
        String left = packageOf(leftPackage);
        String right = packageOf(rightPackage);
        if (left == null || right == null) {
            return;
        }
        launcher.launchSplit(left, right, new LaunchCallback((ok, reason) -> {
            // Only a failure is handled here: its reason goes to ActionRunnable kind 4, run at
            // once on the callback's thread instead of being posted.
            if (!Boolean.TRUE.equals(ok)) {
                new ActionRunnable(this, 4, reason).run();
            }
            return null;
        }));
    }

    private AppInfo findApp(String pkg) {
        // Linear search by package name; it returns null when nothing matches, including for a
        // null pkg.
        for (Object item : sessionList) {
            if (((AppInfo) item).packageName.equals(pkg)) {
                return (AppInfo) item;
            }
        }
        return null;
    }

    private int indexOfPair(String left, String right) {
        for (int i = 0; i < savedPairs.size(); i++) {
            PackagePair pair = (PackagePair) savedPairs.get(i);
            // A null left or right never matches because equals(null) is false, so a missing pick
            // always yields -1.
            if (pair.left.equals(left) && pair.right.equals(right)) {
                return i;
            }
        }
        return -1;
    }

    private static String packageOf(Callback state) {
        // Null-safe: an empty pick gives null, which the callers treat as no app.
        AppInfo app = (AppInfo) state.getValue();
        return app != null ? app.packageName : null;
    }
}
