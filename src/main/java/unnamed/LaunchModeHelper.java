package unnamed;

import android.app.ActivityOptions;

/** The windowing-mode setter under the name SplitRunnable uses. */
public final class LaunchModeHelper {
    public static void setMode(ActivityOptions options, int mode) {
        SplitScreenLauncher.setWindowingMode(options, mode);
    }
}
