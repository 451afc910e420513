/*
 * Broadcast receiver for SplitAccessibilityService whose kind picks the handler: kind 0 clears the
 * split and brings the left app back full screen, and any other kind reacts to a broadcast whose
 * reason extra is homekey. Both paths cancel a pending restore and clear the split package fields,
 * which are static on the service.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.rennolia.splitscreen.SplitAccessibilityService;

public final class SplitScreenReceiver extends BroadcastReceiver {
    public final int kind;
    public final SplitAccessibilityService service;

    public SplitScreenReceiver(SplitAccessibilityService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Logger.log("SplitA11y", "Broadcast EXIT_SPLIT received");
                SplitAccessibilityService receiverService = this.service;
                // Read before clearSplitPackages runs, so the left app can still be launched after
                // the shared fields are cleared.
                String leftPackage = SplitAccessibilityService.leftPackage;
                receiverService.cancelPendingRestore();
                SplitAccessibilityService.clearSplitPackages();
                SplitAccessibilityService.exitPending = true;
                // Two delayed steps go to the service handler: a DelayedSplitRunnable after 15000
                // ms and, after the launch call, a SplitRunnable after 500 ms.
                receiverService.handler.postDelayed(new DelayedSplitRunnable(0), 15000L);
                Logger.log("SplitA11y", "exitSplitScreen: begin, left=" + leftPackage);
                receiverService.launchAppFullscreen(leftPackage);
                receiverService.handler.postDelayed(new SplitRunnable(receiverService, 1), 500L);
                return;
            default:
                String reason = intent.getStringExtra("reason");
                String left = SplitAccessibilityService.leftPackage;
                String right = SplitAccessibilityService.rightPackage;
                // Acts only when a left package is set; calling equals on the literal also covers
                // a missing reason extra, which reads as null.
                if (left != null && "homekey".equals(reason)) {
                    Logger.log("SplitA11y", "HOME: left=" + left + " right=" + right);
                    SplitAccessibilityService homeService = this.service;
                    homeService.getClass();
                    Logger.log("SplitA11y", "handleHomeFullscreen: left=" + left + " right=" + right + " callActive=" + SplitAccessibilityService.callActive);
                    homeService.cancelPendingRestore();
                    SplitAccessibilityService.clearSplitPackages();
                    homeService.stopSplitServices();
                }
                return;
        }
    }
}
