/*
 * Shows a small round exit button in an overlay window above other apps, and removes a second
 * overlay, exitOverlay, when the exit has finished. onCreate adds the button, or stops the service
 * if the window cannot be added. The EXIT_COMPLETE receiver leads to finishExit, which removes the
 * exit overlay and stops the service. onDestroy removes whatever views remain. Both views and the
 * handler belong to the main thread.
 */
package ru.rennolia.splitscreen;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ExitButtonClickListener;
import unnamed.Logger;

/** The floating exit button over the split; a tap runs ExitButtonClickListener. */
public class FloatingButtonService extends Service {
    public final AtomicBoolean overlayPending = new AtomicBoolean();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WindowManager windowManager;
    public View button;
    public View exitOverlay;
    /**
     * Start of the exit in elapsed-realtime milliseconds; read here only for the receiver's log
     * line.
     */
    public long launchedAt;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finishExit("EXIT_COMPLETE after " + (SystemClock.elapsedRealtime() - launchedAt) + "ms");
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        TextView view = new TextView(this);
        view.setText("\u2715");
        view.setTextSize(22);
        view.setTextColor(0xFFF5F6FF);
        view.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xCC1A1B1E);
        view.setBackground(background);
        view.setOnClickListener(new ExitButtonClickListener(this));
        // A 48 dp square that is not focusable, so key input stays with the apps underneath; the
        // overlay window type needs the draw-over-other-apps permission.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(dpToPx(48), dpToPx(48), WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Placed 8 dp below the top edge and centred horizontally.
        lp.y = dpToPx(8);
        try {
            windowManager.addView(view, lp);
            button = view;
            Logger.info("FloatingBtn", "button shown");
        } catch (Exception e) {
            Logger.error("FloatingBtn", "button addView failed", e);
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not restart the service if it is killed.
        return START_NOT_STICKY;
    }

    public int dpToPx(int dp) {
        // Rounded to the nearest pixel: 48 dp at density 2.75 gives 132 px, and 8 dp gives 22 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public void removeButton() {
        if (button != null) {
            try {
                windowManager.removeView(button);
            } catch (Exception ignored) {
            }
            // Cleared even if removal threw, so a second call does nothing.
            button = null;
        }
    }

    /** Removes the exit overlay and stops; from the EXIT_COMPLETE receiver or the 10-s timeout. */
    public void finishExit(String why) {
        Logger.info("FloatingBtn", "exit overlay removed: " + why);
        removeExitOverlay();
        stopSelf();
    }

    public void removeExitOverlay() {
        // Drops every pending callback on the handler, including the exit timeout, so none can
        // fire after removal.
        handler.removeCallbacksAndMessages(null);
        if (exitOverlay != null) {
            try {
                windowManager.removeView(exitOverlay);
            } catch (Exception ignored) {
            }
            // Unregistered only while an overlay exists; a failure, such as for a receiver that
            // was never registered, is ignored.
            try {
                unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
            exitOverlay = null;
        }
    }

    @Override
    public void onDestroy() {
        removeButton();
        // After finishExit the overlay is already null, so this pass only clears handler
        // callbacks.
        removeExitOverlay();
        super.onDestroy();
    }
}
