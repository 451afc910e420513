/* Stand-in for the AppMetrica SDK entry point: logs what the app reports (tag AppMetrica) instead of sending it; see README.md */
package io.appmetrica.analytics;

import android.content.Context;
import android.util.Log;

public final class AppMetrica {
    private static final String TAG = "AppMetrica";

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        Log.i(TAG, "activate: apiKey=" + config.apiKey + " package=" + context.getPackageName());
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, "reportEvent: " + eventName);
    }
}
