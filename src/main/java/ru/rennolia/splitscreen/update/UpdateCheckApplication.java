/*
 * Runs a delayed task on the main thread 30 seconds after the process starts, and provides
 * checkForUpdate, which reads a deferral deadline from private preferences, fetches update info,
 * records the check time and, when an update is available, puts its fields into an Intent for
 * UpdateDialogActivity that is posted to the main thread. onCreate starts a background
 * HandlerThread, so bgHandler is null until onCreate has run.
 */
package ru.rennolia.splitscreen.update;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import unnamed.ActionRunnable;
import unnamed.UpdateChecker;
import unnamed.UpdateInfo;
import unnamed.UpdateTask;

/**
 * Application that auto-checks for updates in the background
 * and prompts the user to download in foreground if available.
 */
public final class UpdateCheckApplication extends Application {

    private static final String PREFS = "update_check";

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public HandlerThread bgThread;
    public Handler bgHandler;
    public final UpdateTask checkTask = new UpdateTask(this, 1);

    @Override public void onCreate() {
        super.onCreate();
        AppMetrica.activate(this, AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build());
        bgThread = new HandlerThread("update-check");
        bgThread.start();
        // bgHandler delivers its messages on the "update-check" thread, not the main thread.
        bgHandler = new Handler(bgThread.getLooper());

        // Launch check 30s after app start
        mainHandler.postDelayed(new UpdateTask(this, 0), 30_000);
    }

    // ─── Core check logic ───

    public final void checkForUpdate() {
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        // With no stored deadline the default is 0, so the check below always goes on, since the
        // current time is past 0.
        long deferUntil = prefs.getLong("deferred_until", 0);
        long now = System.currentTimeMillis();

        // Skip if user deferred and cooldown hasn't elapsed
        if (now < deferUntil) return;

        // The result is used on the next lines, so the fetch finishes on the calling thread before
        // the method goes on.
        UpdateInfo info = UpdateChecker.fetchUpdateInfo(this);

        // Save last check timestamp regardless
        prefs.edit().putLong("last_check_time", now).apply();

        // The check time has already been saved here, so a check that finds no update still counts
        // as a check.
        if (!info.isAvailable) return;

        // Launch foreground dialog activity
        Intent intent = new Intent(this, UpdateDialogActivity.class);
        // Android needs this flag when an activity is started from a non-Activity context such as
        // this Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These extra keys must match the ones UpdateDialogActivity reads back to rebuild the
        // UpdateInfo.
        intent.putExtra("info_version_code", info.versionCode);
        intent.putExtra("info_version_name", info.versionName);
        intent.putExtra("info_release_notes", info.releaseNotes);
        intent.putExtra("info_download_url", info.downloadUrl);
        intent.putExtra("info_checksum", info.checksum);
        mainHandler.post(new ActionRunnable(this, 13, intent));
    }
}
