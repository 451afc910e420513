/*
 * Test entry that runs the app end to end under Robolectric; main stores the VIN and runs the
 * single test through JUnitCore, exiting 0 or 1. run points both service URLs at locally started
 * servers, opens the design screen and the accessibility service, then advances the main looper
 * and waits for an intent that starts UpdateDialogActivity. Each screen it reaches is rendered to
 * a PNG under target/screens.
 */
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;
import ru.rennolia.splitscreen.DesignActivity;
import ru.rennolia.splitscreen.SplitAccessibilityService;
import ru.rennolia.splitscreen.update.UpdateDialogActivity;
import unnamed.DeviceInfo;
import unnamed.InMemoryKeyStore;
import unnamed.LicenceServer;
import unnamed.UpdateServer;

import static org.robolectric.Shadows.shadowOf;

/* The host's part: boots the app under Robolectric as Android would, with the stand-in servers on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w1920dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static final String SAMPLE_VIN = "LGWEF4A54NH000001";

    public static void main(String[] args) {
        // This is set before the test runs because run copies it into the VIN system property.
        System.setProperty("splitscreen.vin", args.length > 0 ? args[0] : SAMPLE_VIN);
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        InMemoryKeyStore.register();
        // All properties are set before any activity is built, so the app's first requests already
        // go to the local servers.
        ShadowSystemProperties.override(DeviceInfo.VIN_PROPERTY, System.getProperty("splitscreen.vin", SAMPLE_VIN));
        System.setProperty("splitscreen.activation.url", LicenceServer.start());
        System.setProperty("splitscreen.update.url", UpdateServer.start());

        Application app = RuntimeEnvironment.getApplication();
        DesignActivity design = Robolectric.buildActivity(DesignActivity.class).setup().get();
        SplitAccessibilityService service = Robolectric.buildService(SplitAccessibilityService.class).create().get();
        service.onServiceConnected();
        // Robolectric's main looper is paused, so time must be advanced explicitly for posted and
        // delayed work to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screenshot(design.getWindow().getDecorView(), "DesignActivity");

        // Advances the main clock another 31 seconds, so work posted with delays up to that long
        // runs before the search for the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        Intent next = null;
        // Polls up to 100 times at 100 ms, about 10 seconds, because background threads need real
        // time. Each pass drains every started intent and keeps only the one for
        // UpdateDialogActivity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && UpdateDialogActivity.class.getName().equals(started.getComponent().getClassName())) {
                    next = started;
                }
            }
        }
        // A missing dialog is not a failure: the test returns and still passes.
        if (next == null) {
            System.out.println("Start: no update dialog was opened");
            return;
        }
        UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(dialog.getWindow().getDecorView(), "UpdateDialogActivity");
    }

    static void screenshot(View view, String name) throws Exception {
        // Measures and lays out at exactly 1920x720, matching the landscape qualifier, so the
        // drawing does not depend on any earlier layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1920, 720);
        Bitmap bitmap = Bitmap.createBitmap(1920, 720, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start: wrote " + file);
    }
}
