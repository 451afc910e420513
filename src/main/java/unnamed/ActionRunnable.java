/*
 * Packs one deferred call into a Runnable: the kind code picks a switch branch, which casts target
 * and argument to the types that branch expects and performs a single action. Branches refresh the
 * design screen's task and app lists, show a toast, report a failed result, restore or verify
 * split-screen launches, start activities, or forward to AppMetrica internals. The only state is
 * the three final fields, so an instance can be handed to a handler or executor and run later. A
 * kind that does not fit the real types of target or argument fails with a ClassCastException
 * inside run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.LongSparseArray;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.idsync.internal.model.RequestConfig;
import io.appmetrica.analytics.impl.Eg;
import io.appmetrica.analytics.impl.N0;
import io.appmetrica.analytics.impl.T9;
import io.appmetrica.analytics.impl.X;
import io.appmetrica.analytics.impl.Ya;
import io.appmetrica.analytics.impl.Zb;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import ru.rennolia.splitscreen.DesignActivity;
import ru.rennolia.splitscreen.SplitAccessibilityService;
import ru.rennolia.splitscreen.update.UpdateCheckApplication;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run; kinds 0 to 18 have their own case and every other value falls
     * into the default branch.
     */
    public final int kind;
    /**
     * Receiver of the deferred call; its expected type depends entirely on kind.
     */
    public final Object target;
    /**
     * Second operand of the call, cast per kind: a latch, a list, a message, an intent, a callback
     * and so on.
     */
    public final Object argument;

    /**
     * Parameter order is target, kind, argument, unlike the order of the fields.
     */
    public ActionRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivationManager.runWithLatch((ActivationManager) this.target, (CountDownLatch) this.argument);
                return;

            case 1:
                AccessibilityTreeUpdater.update((AndroidComposeViewAccessibilityDelegateCompat) this.target, (LongSparseArray) this.argument);
                return;

            case 2: {
                DesignActivity activity = (DesignActivity) this.target;
                List tasks = (List) this.argument;
                // Publishes the new task list through the activity's observable holder.
                activity.taskList.setValue(tasks);
                return;
            }

            case 3: {
                DesignActivity activity = (DesignActivity) this.target;
                ArrayList apps = (ArrayList) this.argument;
                // The session list is replaced wholesale, so afterwards it holds exactly the apps
                // passed in.
                MutableItemList itemList = activity.sessionList;
                itemList.clear();
                itemList.addAll(apps);
                MutableItemList pairs = activity.savedPairs;
                // Pairs are generated only when none are saved and at least two apps exist; with
                // three apps the loops produce 3 × 2 = 6 ordered pairs, both A|B and B|A.
                if (pairs.isEmpty() && itemList.size() >= 2) {
                    ArrayList generated = new ArrayList();
                    for (int i = 0; i < itemList.size(); i++) {
                        for (int j = 0; j < itemList.size(); j++) {
                            if (i != j) {
                                generated.add(new PackagePair(
                                        ((AppInfo) itemList.get(i)).packageName,
                                        ((AppInfo) itemList.get(j)).packageName
                                ));
                            }
                        }
                    }
                    // Shuffling before take makes the kept pairs a random pick instead of always
                    // the pairs led by the first app.
                    Collections.shuffle(generated);
                    pairs.clear();

                    // take returns every pair when fewer than four exist; two apps give only two
                    // pairs.
                    pairs.addAll(CollectionsKt.take(generated, 4));
                    // Persists the new pairs, so later runs find the pair list non-empty and skip
                    // generation.
                    activity.savePairs();
                }
                // Restore saved apps or fall back to the first two in the list
                SharedPreferences sp = activity.prefs;
                // prefs is a late-initialised property; reading it before it is set throws instead
                // of going on with a null.
                if (sp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // Either saved name may be null when nothing was stored; equals against null never
                // matches, so the fallback applies.
                String lastLeft  = sp.getString("left_package", null);
                sp = activity.prefs;
                if (sp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                String lastRight = sp.getString("right_package", null);

                Object match = null;
                ListIterator leftIt = itemList.listIterator();
                // Stops at the first app whose package matches; match stays null when none matches
                // or the saved value is absent, which triggers the fallback.
                for (;;) {
                    if (leftIt.hasNext()) {
                        AppInfo next = (AppInfo) leftIt.next();
                        if (!next.packageName.equals(lastLeft)) continue;
                        match = next;
                    }
                    break;
                }
                AppInfo leftResult = (AppInfo) match;
                // Without a match the first app is taken; getOrNull gives null for an empty list,
                // so the left side can end up empty.
                activity.setLeftPackage(leftResult != null ? leftResult : (AppInfo) CollectionsKt.getOrNull(itemList, 0));
                match = null;
                ListIterator rightIt = itemList.listIterator();
                for (;;) {
                    if (rightIt.hasNext()) {
                        AppInfo next = (AppInfo) rightIt.next();
                        if (!next.packageName.equals(lastRight)) continue;
                        match = next;
                    }
                    break;
                }
                AppInfo rightResult = (AppInfo) match;
                // Falls back to the second app, which is null for a one-app list; left and right
                // are searched independently, so equal saved names select the same app on both
                // sides.
                activity.setRightPackage(rightResult != null ? rightResult : (AppInfo) CollectionsKt.getOrNull(itemList, 1));
                // Sync selectedIndex
                AppInfo leftValue = (AppInfo) activity.leftPackage.getValue();
                String leftPkgSel  = leftValue != null ? leftValue.packageName : null;
                AppInfo rightValue = (AppInfo) activity.rightPackage.getValue();
                String rightPkgSel = rightValue != null ? rightValue.packageName : null;
                // selIdx stays -1 when no saved pair equals the current left and right packages;
                // selPos counts positions in pairs.
                int selIdx = -1, selPos = 0;
                ListIterator selIt = pairs.listIterator();
                while (selIt.hasNext()) {
                    PackagePair pp = (PackagePair) selIt.next();
                    // Both sides must match in order, so a stored pair B|A does not select the
                    // choice A|B; areEqual also treats two nulls as equal.
                    if (Intrinsics.areEqual(pp.left, leftPkgSel) && Intrinsics.areEqual(pp.right, rightPkgSel)) {
                        selIdx = selPos; break;
                    }
                    selPos++;
                }
                activity.setSelectedIndex(selIdx);
                return;
            }

            case 4: {
                DesignActivity activity = (DesignActivity) this.target;
                String msg = (String) this.argument;
                // A null activity throws here before any toast is built.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (msg == null) msg = "Ошибка запуска";
                // A null message is replaced by a fixed default text above.
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                return;
            }

            case 5: {
                ResultCallback onResult = (ResultCallback) this.target;
                String message = (String) this.argument;
                // Both values must be non-null; a null throws before the callback runs.
                Intrinsics.checkNotNullParameter(onResult, "$onResult");
                Intrinsics.checkNotNullParameter(message, "$reason");
                // Reports failure: FALSE as the result, with the reason as the message.
                onResult.invoke(Boolean.FALSE, message);
                return;
            }

            case 6:
                ((AppContextHolder) this.target).dispatch((DisplayHelper) this.argument, 0);
                return;

            case 7:
                N0.a((N0) this.target, (PluginErrorDetails) this.argument);
                return;

            case 8: {
                // Restores the left app by starting its launch activity through the activity
                // manager shell command with windowing mode 1.
                SplitAccessibilityService service = (SplitAccessibilityService) this.target;
                String leftPkg = (String) this.argument;
                try {
                    android.content.pm.PackageManager packageManager = service.getPackageManager();

                    // With no launch intent or no component nothing is started and the branch
                    // returns quietly.
                    Intent intent = packageManager.getLaunchIntentForPackage(leftPkg);
                    if (intent != null) {
                        if (intent.getComponent() != null) {
                            String component = intent.getComponent().flattenToShortString();
                            Process process = Runtime.getRuntime().exec(new String[]{"am", "start-activity", "--windowingMode", "1", "-n", component});
                            (new Thread(new StreamEater(11, process), "stream-eater")).start();

                            try {
                                // Waits at most five seconds; the finally destroys the process
                                // whether it finished, timed out or the wait was interrupted.
                                process.waitFor(5000L, TimeUnit.MILLISECONDS);
                            } finally {
                                process.destroy();
                            }
                            Logger.info("SplitA11y", "restoreSplit: left fullscreen shell fallback OK: " + component);
                        }
                    }
                    return;
                } catch (Exception e) {
                    Logger.error("SplitA11y", "restoreSplit: shell fallback failed", e);
                    return;
                }
            }

            case 9: {
                SplitScreenLauncher launcher = (SplitScreenLauncher) this.target;
                LaunchCallback callback = (LaunchCallback) this.argument;
                final String TAG = "SplitScreen";
                // Acts only while a launch is still pending; if the flag was already cleared, this
                // check does nothing.
                if (launcher.launchPending.get()) {
                    // A visible split layout means the retry worked: the overlay is hidden and
                    // success reported, leaving the pending flag as it is.
                    if (SplitAccessibilityService.isSplitLayoutVisible()) {
                        Logger.info(TAG, "split verify OK (after retry with kill)");
                        launcher.hideLaunchOverlay();
                        callback.onSuccess();
                        return;
                    }
                    Logger.info(TAG, "split verify FAILED after retry, windows: " + SplitAccessibilityService.describeWindows());
                    // On failure the pending flag is cleared first, so any later run of this check
                    // is a no-op, and the stored split packages are dropped.
                    launcher.launchPending.set(false);
                    launcher.hideLaunchOverlay();
                    SplitAccessibilityService.clearSplitPackages();
                    callback.onFailure("Не удалось установить разделение экрана");
                    return;
                }
                return;
            }

            case 10: {
                SplitScreenLauncher launcher = (SplitScreenLauncher) this.target;
                SplitLaunchTask launchTask = (SplitLaunchTask) this.argument;
                Logger.info("SplitScreen", "[1] right fallback 300ms (A11y missed)");
                // Clear the pending launch state unless it belongs to another launch
                Object token = launcher.launchToken;
                // Compares by identity: the shared static launch state is cleared when the
                // launcher has no token or holds the very object the service stored, and left
                // alone for another launch's token.
                if (token == null || SplitAccessibilityService.launchToken == token) {
                    SplitAccessibilityService.launchToken = null;
                    SplitAccessibilityService.pendingLaunchPackage = null;
                    SplitAccessibilityService.launchCallback = null;
                }
                // The fallback task runs whether or not the shared state was cleared.
                launchTask.run();
                return;
            }

            // This case and 7, 12 and 15 to 18 only hand target and argument to a static
            // AppMetrica helper.
            case 11:
                T9.a((io.appmetrica.analytics.impl.xg) this.target,
                        (Eg) this.argument);
                return;

            case 12:
                T9.a((T9) this.target,
                        (io.appmetrica.analytics.impl.xg) this.argument);
                return;

            case 13: {
                UpdateCheckApplication application = (UpdateCheckApplication) this.target;
                Intent intent = (Intent) this.argument;
                Intrinsics.checkNotNullParameter(application, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                // Cases 13 and 14 differ only in the receiver: an application object here, any
                // Context in the next case.
                application.startActivity(intent);
                return;
            }

            case 14: {
                final Context context = (Context) this.target;
                Intent intent = (Intent) this.argument;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                context.startActivity(intent);
                return;
            }

            case 15:
                Ya.a((io.appmetrica.analytics.impl.xg) this.target, (Ya) this.argument);
                return;

            case 16:
                Zb.a((Zb) this.target, (X) this.argument);
                return;

            case 17:
                io.appmetrica.analytics.billing.impl.j.a((io.appmetrica.analytics.billing.impl.j) this.target, (ProductInfo) this.argument);
                return;

            case 18:
                io.appmetrica.analytics.idsync.impl.n.a((io.appmetrica.analytics.idsync.impl.n) this.target, (RequestConfig) this.argument);
                return;

            default:
                // Any unmatched kind, including negative values or values above 18, ends up here,
                // so a wrong kind shows up as a cast failure in this call.
                io.appmetrica.analytics.impl.wd.a((io.appmetrica.analytics.impl.wd) this.target, (List) this.argument);
                return;
        }
    }
}
