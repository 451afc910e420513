/*
 * Runs one of four actions chosen by an int mode, casting its three untyped arguments to the types
 * that mode expects. Modes 0 and 1 forward the arguments to static calls on the target. Mode 2
 * retries an adjacent split-screen launch while a launch is still pending, then hides the launch
 * overlay. Every other mode downloads an update APK into the activity's external "updates"
 * directory, posting progress through the activity's main handler, and checks an optional SHA-256.
 * It then posts either an install intent for a content URI to the file or a call to the error
 * sink. The download uses a blocking OkHttp call, so that branch has to run off the main thread,
 * and its UI work goes through handler posts.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import io.appmetrica.analytics.impl.H0;
import io.appmetrica.analytics.impl.N0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.io.CloseableKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import ru.rennolia.splitscreen.update.UpdateDialogActivity;

/**
 * The fields are set once in the constructor. What target and arg0 to arg2 mean depends only on
 * mode.
 */
public final class ActionRunnable2 implements Runnable {
    public final int mode;
    public final Object target;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The mode comes last here, though it is the first field.
     */
    public ActionRunnable2(Object target, Object arg0, Object arg1, Object arg2, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // A mode whose arguments are of other types fails with a ClassCastException at the casts
        // below.
        switch (this.mode) {
            case 0:
                H0.a((H0) this.target, (String) this.arg0, (String) this.arg1, (String) this.arg2);
                return;
            case 1:
                N0.a((N0) this.target, (String) this.arg0, (String) this.arg1, (PluginErrorDetails) this.arg2);
                return;
            case 2:
                SplitScreenLauncher launcher = (SplitScreenLauncher) this.target;
                String rightPackage = (String) this.arg0;
                Intent rightIntent = (Intent) this.arg1;
                Rect hint = (Rect) this.arg2;
                AtomicBoolean adjacent = launcher.adjacentActive;
                // When no launch is pending this branch does nothing at all, and the overlay is
                // not hidden either.
                if (launcher.launchPending.get()) {
                    if (adjacent.get()) {
                        Logger.debug("SplitScreen", "[3] skip re-adjacent, right already launched");
                    } else {
                        Logger.info("SplitScreen", "[3] right=" + rightPackage + " re-adjacent");
                        // The flag is set only after a successful start, so a failed attempt
                        // leaves room for a later run to retry.
                        if (launcher.startAdjacent(rightPackage, rightIntent, hint)) {
                            adjacent.set(true);
                        }
                    }
                    // The overlay is hidden whether the right side was started, skipped or failed
                    // to start.
                    launcher.hideLaunchOverlay();
                }
                return;
            default:
                UpdateDialogActivity activity = (UpdateDialogActivity) this.target;
                UpdateInfo info = (UpdateInfo) this.arg0;
                ProgressListener progress = (ProgressListener) this.arg1;
                ErrorSink errors = (ErrorSink) this.arg2;
                UpdateResult result;
                Handler mainHandler = activity.mainHandler;
                String sha256 = info.checksum;
                String url = info.downloadUrl;
                // A null or empty URL gives an error result before any network or file work is
                // done.
                if (TextUtils.isEmpty(url)) {
                    result = new ErrorResult("empty downloadUrl", null);
                } else {
                    // getExternalFilesDir returns null when shared storage is not available, and
                    // that case becomes an error instead of a crash.
                    java.io.File dir = activity.getExternalFilesDir("updates");
                    if (dir == null) {
                        result = new ErrorResult("external files dir unavailable", null);
                    } else {
                        // If the directory cannot be created, opening the output stream below
                        // throws, and the outer catch turns that into an error result.
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        java.io.File apk = new java.io.File(dir, Messages.surround(info.versionCode, "update-", ".apk"));
                        try {
                            Request.Builder builder = new Request.Builder();
                            builder.url(url);
                            builder.method("GET", null);
                            Request request = builder.build();
                            OkHttpClient client = UpdateUtils.client.getValue();
                            // execute blocks until the response headers arrive. Network failures
                            // are thrown here and handled by the outer catch.
                            Response response = client.newCall(request).execute();
                            // stays null only when the file was downloaded and still needs the checksum step
                            result = null;
                            try {
                                if (!response.isSuccessful()) {
                                    result = new ErrorResult("HTTP " + response.code(), null);
                                } else {
                                    ResponseBody body = response.body();
                                    if (body == null) {
                                        result = new ErrorResult("empty body", null);
                                    } else {
                                        // OkHttp reports -1 when the length is unknown, and in
                                        // that case the progress total is -1.
                                        long total = body.contentLength();
                                        InputStream bodyStream = body.source().inputStream();
                                        try {
                                            FileOutputStream fileOutputStream = new FileOutputStream(apk);
                                            try {
                                                byte[] buffer = new byte[65536];
                                                int read;
                                                long downloaded = 0L;
                                                // InputStream.read returns -1 at end of stream,
                                                // which ends the loop.
                                                while ((read = bodyStream.read(buffer)) > 0) {
                                                    fileOutputStream.write(buffer, 0, read);
                                                    downloaded += read;
                                                    // One progress update is posted per chunk. For
                                                    // example, if each read fills the 65536-byte buffer,
                                                    // a 150000-byte body posts 65536, 131072 and 150000.
                                                    mainHandler.post(new ProgressUpdate(progress, downloaded, total));
                                                }
                                            } catch (Throwable inputThrow) {
                                                CloseableKt.closeFinally(fileOutputStream, inputThrow);
                                                throw inputThrow;
                                            }
                                            fileOutputStream.close();
                                        } catch (Throwable bodyStreamThrow) {
                                            CloseableKt.closeFinally(bodyStream, bodyStreamThrow);
                                            throw bodyStreamThrow;
                                        }
                                        bodyStream.close();
                                    }
                                }
                            } catch (Throwable responseThrow) {
                                // The response is closed on both paths, and it is only closed
                                // after the body stream and the file are done.
                                CloseableKt.closeFinally(response, responseThrow);
                                throw responseThrow;
                            }
                            response.close();
                            // result is still null only when the file was written fully, so the
                            // HTTP and body errors above skip the checksum.
                            if (result == null) {
                                // If no checksum is supplied, the downloaded file is accepted
                                // without checking it.
                                if (TextUtils.isEmpty(sha256)) {
                                    result = new SuccessResult(apk);
                                } else {
                                    String actualSha256 = UpdateUtils.sha256(apk);
                                    // The comparison ignores case, so a checksum given in
                                    // upper-case hex still matches the hash computed here.
                                    if (!actualSha256.equalsIgnoreCase(sha256)) {
                                        // A file that fails the check is deleted so it cannot be
                                        // installed later.
                                        apk.delete();
                                        result = new ErrorResult("sha256 mismatch", null);
                                    } else {
                                        result = new SuccessResult(apk);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // Any failure, including one partway through writing, deletes the
                            // partial file. A null message falls back to the exception's simple
                            // class name, for example "SocketTimeoutException".
                            apk.delete();
                            String message = e.getMessage();
                            if (message == null) {
                                message = e.getClass().getSimpleName();
                            }
                            result = new ErrorResult(message, e);
                        }
                    }
                }
                if (result instanceof SuccessResult) {
                    File apk = ((SuccessResult) result).apk;
                    String authority = "ru.example.splitscreen.fileprovider";
                    // The path configuration is looked up by this authority, and the URI below
                    // takes its authority from that configuration.
                    PathConfig pathConfig = FileProvider.b(activity, authority);
                    String canonicalPath;
                    try {
                        // The canonical path resolves ".." and symbolic links, so the prefix
                        // matching below compares real locations.
                        canonicalPath = apk.getCanonicalPath();
                    } catch (IOException e) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + apk);
                    }
                    Map<String, File> allRoots = pathConfig.roots;
                    Map.Entry<String, File> bestRoot = null;
                    // The longest matching root wins. For example, with roots /a and /a/b, the
                    // file /a/b/u.apk is matched to /a/b.
                    for (Map.Entry<String, File> root : allRoots.entrySet()) {
                        String rootPath = root.getValue().getPath();
                        if (canonicalPath.startsWith(rootPath) && (bestRoot == null || rootPath.length() > bestRoot.getValue().getPath().length())) {
                            bestRoot = root;
                        }
                    }
                    if (bestRoot != null) {
                        String bestRootPath = bestRoot.getValue().getPath();
                        // This strips the root and its separator. For example, the root "/d/x" and
                        // the file "/d/x/updates/u.apk" give "updates/u.apk".
                        String relPath = bestRootPath.endsWith("/")
                                ? canonicalPath.substring(bestRootPath.length())
                                : canonicalPath.substring(bestRootPath.length() + 1);
                        // Both parts are percent-encoded, and only the relative path keeps its
                        // slashes unencoded.
                        String composed = Uri.encode(bestRoot.getKey()) + '/' + Uri.encode(relPath, "/");
                        Uri uri = new Uri.Builder().scheme("content").authority(pathConfig.authority).encodedPath(composed).build();
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        Intent install = new Intent("android.intent.action.VIEW");
                        install.setDataAndType(uri, "application/vnd.android.package-archive");
                        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The read grant lets the package installer open the content URI, which it
                        // could not read otherwise.
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Handler handler = new Handler(Looper.getMainLooper());
                        // The install intent is posted on a new handler bound to the main looper,
                        // and the second post goes through the activity's own handler.
                        handler.post(new ActionRunnable(activity, 14, install));
                        mainHandler.post(new StreamEater(14, activity));
                        return;
                    } else {
                        // This exception escapes run() and is not turned into an error result.
                        throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
                    }
                }
                if (result instanceof ErrorResult) {
                    // Only the sink is passed along, so neither the error message nor the
                    // throwable reaches it here.
                    mainHandler.post(new StreamEater(15, errors));
                }
        }
    }
}
