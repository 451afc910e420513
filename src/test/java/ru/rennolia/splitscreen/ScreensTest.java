/*
 * Robolectric tests for the app's screens. They cover how the main activity renders each licence
 * status, the retry button, the mapping from manager statuses to UI statuses, picking, saving and
 * starting a split pair, the update dialog's default notes, and one keyframe velocity. The helpers
 * open the activity, pump the main looper until a condition holds, and walk the view tree to
 * collect texts or to find buttons by label and app rows by app label. Most tests push a status
 * straight into the activity's activationStatus holder and then idle the looper, so the views are
 * rebuilt before any assertion reads them.
 */
package ru.rennolia.splitscreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.rennolia.splitscreen.update.UpdateDialogActivity;
import unnamed.ActivationStatus;
import unnamed.AnimVector;
import unnamed.AppInfo;
import unnamed.FloatKeyframeAnimator;
import unnamed.LicenceServer;
import unnamed.PackagePair;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The activation URL comes from the local licence server and is set before any activity is
        // built, because open() waits for the licence check to leave LOADING.
        System.setProperty("splitscreen.activation.url", LicenceServer.start());
    }

    /** Opens DesignActivity as the launcher does and waits for its licence check. */
    private DesignActivity open() {
        DesignActivity activity = Robolectric.buildActivity(DesignActivity.class).setup().get();
        // The check runs off the test thread, so the activity is only returned once its status has
        // settled on something other than LOADING.
        await(() -> activity.activationStatus.getValue() != ActivationStatus.LOADING);
        return activity;
    }

    /**
     * Polls at most 500 times, idling the looper and then sleeping 10 ms each time, so the wait
     * lasts about 5 seconds of wall time. The sleep gives work on other threads time to post back.
     * A final idle and check follow the loop, so a condition that turns true on the last idle
     * still passes; otherwise the test fails with "timed out".
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted sleep becomes a test failure rather than a silently shorter wait.
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void show(DesignActivity activity, ActivationStatus status) {
        // The status is set on the main thread's holder, and idling runs the observers, so the
        // view tree matches the new status when show() returns.
        activity.activationStatus.setValue(status);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first and preorder: a parent is added before its children. The order matters to
     * button() and row(), which return the first match.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        return all;
    }

    /**
     * Button is a subclass of TextView, so comparing instanceof Button with the flag splits the
     * text views exactly. With buttons set to false the result holds only labels and messages;
     * with true it holds only button captions.
     */
    private static List<String> texts(Activity activity, boolean buttons) {
        List<String> out = new ArrayList<>();
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof TextView && (v instanceof Button) == buttons) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /**
     * Returns the first button in preorder whose caption matches exactly, and fails the test
     * instead of returning null.
     */
    private static Button button(View root, String label) {
        for (View v : views(root)) {
            if (v instanceof Button && ((Button) v).getText().toString().equals(label)) {
                return (Button) v;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static void click(View root, String label) {
        Button b = button(root, label);
        // A disabled button fails the test, so a click only succeeds where a user could press the
        // button.
        assertTrue(label + " disabled", b.isEnabled());
        b.performClick();
        // Idling runs whatever the click posted before the caller checks its effects.
        shadowOf(getMainLooper()).idle();
    }

    /** The row of the app list that shows this app's label. */
    private static View row(DesignActivity activity, String label) {
        // Returns the first ViewGroup, not nested in a Button, that has a non-button TextView
        // child with the label. Passing that group to click() then limits the button search to
        // that app's own row. For example, "Слева" is only searched for in the row of the chosen
        // app.
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof ViewGroup && !(v.getParent() instanceof Button)) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View c = g.getChildAt(i);
                    if (c instanceof TextView && !(c instanceof Button) && ((TextView) c).getText().toString().equals(label)) {
                        return g;
                    }
                }
            }
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void eachStatusShowsItsTextsAndButtons() {
        // A single activity is switched through every status in turn. Where the assertion is
        // assertEquals on a whole list, it also proves that no other texts or buttons remain from
        // the previous status.
        DesignActivity activity = open();

        show(activity, ActivationStatus.LOADING);
        boolean spinner = false;
        for (View v : views(activity.getWindow().getDecorView())) {
            // Any ProgressBar anywhere in the tree counts as the loading spinner.
            spinner |= v instanceof ProgressBar;
        }
        assertTrue(spinner);

        show(activity, ActivationStatus.NEED_ACTIVATION);
        assertTrue(texts(activity, false).contains("Активация"));
        assertEquals(List.of("Оплатить"), texts(activity, true));

        show(activity, ActivationStatus.ACTIVATED);
        assertTrue(texts(activity, false).contains("Разделение экрана"));
        assertTrue(texts(activity, true).contains("Запустить"));
        assertFalse(texts(activity, true).contains("Активировать"));

        show(activity, ActivationStatus.ACTIVATED_WARNED);
        assertTrue(texts(activity, false).contains("Лицензия не проверялась более 7 дней. Подключитесь к интернету."));

        show(activity, ActivationStatus.DEMO_ACTIVE);
        // The expected day count is read from the same activationManager the screen uses, so the
        // text matches whatever demo time is left.
        assertTrue(texts(activity, false).contains("Демо-версия: осталось дней: " + activity.activationManager.getDemoDaysLeft()));
        assertTrue(texts(activity, true).contains("Активировать"));

        show(activity, ActivationStatus.REVOCATION_OVERDUE);
        assertEquals(List.of("Требуется проверка лицензии.\nПриложение не выходило на сервер более 14 дней.\nПодключитесь к интернету."),
                texts(activity, false));
        assertEquals(List.of("Проверить"), texts(activity, true));

        show(activity, ActivationStatus.UNSUPPORTED_DEVICE);
        assertEquals(List.of("Устройство не поддерживается.\nVIN автомобиля не найден."), texts(activity, false));
        assertTrue(texts(activity, true).isEmpty());

        show(activity, ActivationStatus.CLOCK_INVALID);
        assertEquals(List.of("Обнаружено изменение системного времени.\nПодключитесь к интернету."), texts(activity, false));
        assertTrue(texts(activity, true).isEmpty());

        show(activity, ActivationStatus.NO_NETWORK);
        assertEquals(List.of("Требуется подключение к интернету для активации."), texts(activity, false));
        assertEquals(List.of("Проверить снова"), texts(activity, true));

        show(activity, ActivationStatus.SERVER_ERROR);
        assertEquals(List.of("Ошибка сервера. Попробуйте позже."), texts(activity, false));
        assertEquals(List.of("Повторить"), texts(activity, true));
    }

    @Test
    public void retryButtonChecksTheLicenceAgain() {
        DesignActivity activity = open();
        show(activity, ActivationStatus.SERVER_ERROR);
        // Clearing the log first means the await below waits for a DesignActivity log line written
        // by the retry itself, not one left from opening the activity.
        ShadowLog.clear();
        button(activity.getWindow().getDecorView(), "Повторить").performClick();
        await(() -> !ShadowLog.getLogsForTag("DesignActivity").isEmpty());
        assertNotEquals(ActivationStatus.SERVER_ERROR, activity.activationStatus.getValue());
    }

    @Test
    public void demoExpiredShowsTheActivationScreen() {
        // An expired demo is shown as the plain activation screen, while an overdue revocation
        // check keeps its own status of the same name.
        assertEquals(ActivationStatus.NEED_ACTIVATION,
                DesignActivity.toUiStatus(unnamed.ActivationManager.ActivationStatus.DEMO_EXPIRED));
        assertEquals(ActivationStatus.REVOCATION_OVERDUE,
                DesignActivity.toUiStatus(unnamed.ActivationManager.ActivationStatus.REVOCATION_OVERDUE));
    }

    /**
     * Registers a MAIN/LAUNCHER activity for the package, so a query for launchable apps finds it.
     */
    private void install(String pkg) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void mainScreenPicksSavesAndStartsASplit() {
        install("com.example.navi");
        install("com.example.music");
        SharedPreferences prefs = app.getSharedPreferences("split_prefs", 0);
        // The pair is written with commit() so it is stored before the activity reads it. The
        // format is left|right with one pair per line.
        prefs.edit().putString("saved_pairs", "com.example.old|com.example.other\n").commit();
        DesignActivity activity = open();
        show(activity, ActivationStatus.ACTIVATED);
        // Only the two installed packages are expected in the list, so waiting for size 2 means
        // the app list has loaded.
        await(() -> activity.sessionList.size() == 2);
        View root = activity.getWindow().getDecorView();
        AppInfo navi = null;
        AppInfo music = null;
        for (Object item : activity.sessionList) {
            AppInfo a = (AppInfo) item;
            if (a.packageName.equals("com.example.navi")) {
                navi = a;
            } else {
                // Exactly two apps are listed, so any package other than navi must be music.
                music = a;
            }
        }
        assertNotNull(navi);
        assertNotNull(music.icon);
        // The one pre-stored pair is loaded before anything is saved.
        assertEquals(1, activity.savedPairs.size());

        click(row(activity, music.label), "Слева");
        click(row(activity, navi.label), "Справа");
        assertEquals(music, activity.leftPackage.getValue());
        assertEquals(navi, activity.rightPackage.getValue());
        assertTrue(texts(activity, false).contains("Слева: " + music.label));
        // The picks are written to preferences at once, before any pair is saved.
        assertEquals("com.example.music", prefs.getString("left_package", null));
        assertEquals("com.example.navi", prefs.getString("right_package", null));

        click(root, "Сохранить пару");
        PackagePair saved = (PackagePair) activity.savedPairs.get(0);
        assertEquals("com.example.music", saved.left);
        assertEquals("com.example.navi", saved.right);
        assertEquals(0, activity.selectedIndex.getIntValue());
        // The new pair is put in front of the old one, so the list is newest first and the new
        // pair's index is 0. The button caption marks the selected pair with "● " and joins the
        // two app labels with " | ".
        assertEquals("com.example.music|com.example.navi\ncom.example.old|com.example.other\n", prefs.getString("saved_pairs", null));
        assertTrue(texts(activity, true).contains("● " + music.label + " | " + navi.label));

        // Clearing the queue means the next started activity is the one launched by the start
        // button.
        shadowOf(app).clearNextStartedActivities();
        click(root, "Запустить");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        // The intent that is checked targets the right-hand app and carries
        // FLAG_ACTIVITY_LAUNCH_ADJACENT.
        assertEquals("com.example.navi", started.getComponent().getPackageName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT) != 0);
    }

    @Test
    public void updateDialogWithBlankNotesShowsTheDefaultText() {
        Intent intent = new Intent(app, UpdateDialogActivity.class)
                .putExtra("info_version_code", 2)
                .putExtra("info_version_name", "1.2")
                .putExtra("info_release_notes", "  ");
        UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, intent).setup().get();
        assertTrue(texts(dialog, false).contains(app.getString(R.string.update_default_notes)));
        assertTrue(texts(dialog, true).contains("Обновить"));
    }

    /** A one-float vector for the keyframe animation below. */
    private static AnimVector vector(float value) {
        // The anonymous vector reads and writes this captured one-element array, so set() changes
        // the value that get() returns. newInstance() always gives a new zero vector.
        float[] values = {value};
        return new AnimVector() {
            public float get(int index) { return values[index]; }
            public void set(int index, float v) { values[index] = v; }
            public int getSize() { return 1; }
            public AnimVector newInstance() { return vector(0f); }
        };
    }

    @Test
    public void keyframeVelocityBetweenKeyframesIsTheRateOfChange() {
        // 0 to 1 over 1000 ms with linear easing moves at 1 per second.
        FloatKeyframeAnimator keyframes = new FloatKeyframeAnimator(new LinkedHashMap(), 1000);
        // 500,000,000 ns is 500 ms, the midpoint. With linear easing the slope there is the same
        // as anywhere else on the segment.
        AnimVector velocity = keyframes.getVelocityFromNanos(500_000_000L, vector(0f), vector(1f), vector(0f));
        assertEquals(1f, velocity.get(0), 0.01f);
    }
}
