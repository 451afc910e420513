/*
 * Rebuilds the update info from the extras of the Intent that started it and shows it as Compose
 * content. It also starts an "update-download" background thread, whose handler the content can
 * reach through this activity, and ends that thread when the activity is destroyed.
 */
package ru.rennolia.splitscreen.update;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import unnamed.ComposableContent;
import unnamed.ComposeHost;
import unnamed.UpdateDialogContent2;
import unnamed.UpdateInfo;

/**
 * Activity showing the update dialog with Compose.
 * Launched from the application when an update is available.
 */
public final class UpdateDialogActivity extends ComponentActivity {

    public HandlerThread bgThread;
    public Handler bgHandler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bgThread = new HandlerThread("update-download");
        bgThread.start();
        bgHandler = new Handler(bgThread.getLooper());

        // A missing string extra becomes "" and a missing version code becomes 0, so no field is
        // null. The availability flag is passed as true whatever the extras hold.
        UpdateInfo info = new UpdateInfo(true,
                getIntent().getIntExtra("info_version_code", 0),
                getIntent().getStringExtra("info_version_name") != null ? getIntent().getStringExtra("info_version_name") : "",
                getIntent().getStringExtra("info_release_notes") != null ? getIntent().getStringExtra("info_release_notes") : "",
                getIntent().getStringExtra("info_download_url") != null ? getIntent().getStringExtra("info_download_url") : "",
                getIntent().getStringExtra("info_checksum") != null ? getIntent().getStringExtra("info_checksum") : "");

        ComposeHost.setContent(this, new ComposableContent(86373565, true, new UpdateDialogContent2(this, info, 2)));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages that are already due run before the thread's looper stops.
        if (bgThread != null) bgThread.quitSafely();
    }
}
