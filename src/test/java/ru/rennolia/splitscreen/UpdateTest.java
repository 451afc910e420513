/*
 * Tests the update flow under Robolectric: the application's timer fires a check that fetches
 * update data from the URL in the system property splitscreen.update.url and, given a newer
 * version, starts UpdateDialogActivity with the version, notes, download URL and checksum as
 * extras. The dialog downloads the APK on its own background looper and then either starts an
 * install intent or returns to an error state. Tests drive time by idling the main looper and then
 * draining the application's or activity's background looper, in that order. Each test reads a
 * single server started once for the class, and they share the update_check preferences.
 */
package ru.rennolia.splitscreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ru.rennolia.splitscreen.update.UpdateCheckApplication;
import ru.rennolia.splitscreen.update.UpdateDialogActivity;
import unnamed.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * URL returned by UpdateServer.start(); base() drops its last path segment, so a URL ending in
     * "/x.json" gives the directory that "/update.apk" and "/missing.json" are appended to.
     */
    private static String server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; every test reads this one server.
        server = UpdateServer.start();
    }

    private static String base() {
        return server.substring(0, server.lastIndexOf('/'));
    }

    private static UpdateCheckApplication app() {
        return (UpdateCheckApplication) RuntimeEnvironment.getApplication();
    }

    /** Lets the application's timer run for the given time, lets the check thread finish, and returns the started activity. */
    private static Intent runClock(String url, int seconds) {
        // Set before the clock moves so that the check, when it fires, uses this URL.
        System.setProperty("splitscreen.update.url", url);
        // Main-looper time accumulates within a test, so a call with 29 followed by a call with 1
        // reaches 30 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Runs the check queued on the application's background thread.
        shadowOf(app().bgThread.getLooper()).idle();
        // Idles the main looper again so that anything the check thread posted there runs before
        // the started activity is read.
        shadowOf(getMainLooper()).idle();
        // Returns null when nothing was started, which is what the tests without a dialog assert.
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Pre-order walk: each parent comes before its children, and the root comes first.
     */
    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    private static TextView text(UpdateDialogActivity activity, String text) {
        for (View v : views(activity.getWindow().getDecorView())) {
            // The text must match exactly; gives null when no view matches, which lets tests
            // assert that a label has gone.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        return null;
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            // %02x pads each byte to two lower-case digits, so the result is always 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static UpdateDialogActivity dialog(String url, String checksum) {
        Intent intent = new Intent(app(), UpdateDialogActivity.class)
                .putExtra("info_version_code", 2)
                .putExtra("info_version_name", "1.2")
                .putExtra("info_release_notes", "Исправления")
                .putExtra("info_download_url", url)
                .putExtra("info_checksum", checksum);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the test looks them up.
        return Robolectric.buildActivity(UpdateDialogActivity.class, intent).setup().get();
    }

    /** Presses "Обновить", sees the downloading state while the download thread is held, and lets the download thread and the main looper finish. */
    private static void download(UpdateDialogActivity activity) {
        // The blocking task goes on the background handler before the click, so the download
        // queued by the click waits behind it and the in-progress labels can be seen.
        CountDownLatch hold = new CountDownLatch(1);
        activity.bgHandler.post(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared.
                Thread.currentThread().interrupt();
            }
        });
        text(activity, "Обновить").performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(text(activity, "Загрузка обновления…"));
        assertNotNull(text(activity, "Скрыть"));
        hold.countDown();
        // Runs the download on the activity's looper now that the latch is released.
        shadowOf(activity.bgThread.getLooper()).idle();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void checkThirtySecondsAfterStartOpensTheDialogWithTheServersData() {
        // The AppMetrica stub logs under this tag, so a non-empty list shows that the application
        // called it at startup.
        assertFalse(ShadowLog.getLogsForTag("AppMetrica").isEmpty());
        assertEquals("update-check", app().bgThread.getName());
        // After 29 seconds no activity may have started yet.
        assertNull(runClock(server, 29));
        Intent intent = runClock(server, 1);
        assertNotNull(intent);
        assertEquals(UpdateDialogActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("info_version_code", 0));
        // The download URL points into the same server directory as the check URL.
        assertEquals(base() + "/update.apk", intent.getStringExtra("info_download_url"));
        String notes = intent.getStringExtra("info_release_notes");
        assertTrue(notes.startsWith("Версия 1.2"));

        UpdateDialogActivity activity = Robolectric.buildActivity(UpdateDialogActivity.class, intent).setup().get();
        assertNotNull(text(activity, notes));
        assertTrue(text(activity, "Обновить").isEnabled());
    }

    @Test
    public void noDialogWhenTheServerHasNoNewerVersion() throws Exception {
        // A separate server instance, so the shared one stays unchanged for the other tests.
        assertNull(runClock(UpdateServer.start(1), 30));
    }

    @Test
    public void noDialogWhenTheServerFails() {
        // A path the server does not serve must end without a dialog.
        assertNull(runClock(base() + "/missing.json", 30));
    }

    @Test
    public void noDialogBeforeDeferredUntil() {
        // commit() writes synchronously, so the deferral one hour ahead is stored before the timer
        // fires.
        app().getSharedPreferences("update_check", Context.MODE_PRIVATE).edit()
                .putLong("deferred_until", System.currentTimeMillis() + 3_600_000L).commit();
        assertNull(runClock(server, 30));
    }

    @Test
    public void laterDefersTheNextCheckByADay() {
        UpdateDialogActivity activity = dialog(base() + "/update.apk", "");
        text(activity, "Позже").performClick();
        long until = app().getSharedPreferences("update_check", Context.MODE_PRIVATE).getLong("deferred_until", 0);
        // A bound of 23 hours (82,800,000 ms) leaves slack below the full day.
        assertTrue(until > System.currentTimeMillis() + 23 * 3_600_000L);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadShowsProgressAndEndsInTheInstallIntent() throws Exception {
        // The digest is upper-cased, so the test expects the activity to accept an upper-case
        // checksum.
        UpdateDialogActivity activity = dialog(base() + "/update.apk", sha256(UpdateServer.APK).toUpperCase());
        download(activity);

        // Effective opacity is the view alpha times the colour alpha over 255, for example 1 × 255
        // / 255 = 1, so the label must be fully opaque.
        assertEquals(1f, text(activity, "100%").getAlpha() * Color.alpha(text(activity, "100%").getCurrentTextColor()) / 255f, 0f);
        ProgressBar bar = null;
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof ProgressBar) {
                // Keeps the last ProgressBar in tree order.
                bar = (ProgressBar) v;
            }
        }
        assertEquals(100, bar.getProgress());
        assertEquals(1f, bar.getAlpha(), 0f);
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The expected file name carries version code 2 from dialog(): update-2.apk.
        assertEquals("content://ru.example.splitscreen.fileprovider/updates/update-2.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The saved file must hold exactly the bytes the server served.
        assertArrayEquals(UpdateServer.APK, Files.readAllBytes(new File(activity.getExternalFilesDir("updates"), "update-2.apk").toPath()));
        assertTrue(activity.isFinishing());
    }

    /**
     * Checks that a failed download leaves no install intent and no file, and keeps the dialog
     * open with "Обновить" enabled again.
     */
    private static void assertErrorState(String url, String checksum) {
        UpdateDialogActivity activity = dialog(url, checksum);
        download(activity);

        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(new File(activity.getExternalFilesDir("updates"), "update-2.apk").exists());
        assertTrue(text(activity, "Обновить").isEnabled());
        assertNull(text(activity, "Загрузка обновления…"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongSha256EndsInTheErrorStateWithTheFileDeleted() {
        // "00" cannot equal a 64-digit digest, so the checksum check must fail.
        assertErrorState(base() + "/update.apk", "00");
    }

    @Test
    public void httpErrorOrEmptyUrlEndsInTheErrorState() {
        assertErrorState(base() + "/missing.apk", "");
        // An empty URL must fail in the same way as an HTTP error.
        assertErrorState("", "");
    }
}
