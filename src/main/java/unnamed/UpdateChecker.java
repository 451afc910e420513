/*
 * Fetches update JSON with the shared OkHttpClient and compares its versionCode with the installed
 * package's. The URL comes from the splitscreen.update.url system property, else the built-in
 * default. The request runs synchronously through execute, so the calling thread blocks until it
 * ends.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Asks the update server what it offers; any failure reads as "no update". */
public final class UpdateChecker {
    public static final String URL_PROPERTY = "splitscreen.update.url";
    public static final String DEFAULT_URL = "https://api.activation.example/update.json";

    public static UpdateInfo fetchUpdateInfo(Context context) {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(System.getProperty(URL_PROPERTY, DEFAULT_URL));
            builder.method("GET", null);
            OkHttpClient client = UpdateUtils.client.getValue();
            String json;
            try (Response response = client.newCall(builder.build()).execute()) {
                // A non-2xx answer or a missing body gives NONE, and the try block closes the
                // response either way.
                if (!response.isSuccessful() || response.body() == null) {
                    Logger.warn("UpdateChecker", "check failed: HTTP " + response.code());
                    return UpdateInfo.NONE;
                }
                json = response.body().source().readUtf8();
            }
            JSONObject updateJson = new JSONObject(json);
            // getInt throws when versionCode is missing or not a number, and the outer catch turns
            // that into NONE; the other fields fall back to empty strings through optString.
            int versionCode = updateJson.getInt("versionCode");
            // The int versionCode widens to long. For example, server 12 against installed 11
            // gives isAvailable true, and 11 against 11 gives false.
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            Logger.info("UpdateChecker", "server versionCode=" + versionCode + " installed=" + installed);
            return new UpdateInfo(versionCode > installed, versionCode, updateJson.optString("versionName"),
                    updateJson.optString("releaseNotes"), updateJson.optString("downloadUrl"), updateJson.optString("sha256"));
        } catch (Throwable e) {
            // The catch takes Throwable, so even Errors from parsing or the package manager end as
            // NONE instead of reaching the caller.
            Logger.warn("UpdateChecker", "check failed: " + e);
            return UpdateInfo.NONE;
        }
    }
}
