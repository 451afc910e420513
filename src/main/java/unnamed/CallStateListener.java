/*
 * Mirrors the phone call state into static flags on SplitAccessibilityService.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import ru.rennolia.splitscreen.SplitAccessibilityService;

/** Keeps SplitAccessibilityService.callActive in step with the phone's call state. */
public final class CallStateListener extends PhoneStateListener {
    public final SplitAccessibilityService service;

    public CallStateListener(SplitAccessibilityService service) {
        this.service = service;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // Ringing and off-hook both count as an active call.
        SplitAccessibilityService.callActive = state != TelephonyManager.CALL_STATE_IDLE;
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            // Only the return to idle clears callBrokeSplit; this listener never sets it.
            SplitAccessibilityService.callBrokeSplit = false;
        }
        Logger.log("SplitA11y", "call state=" + state + " callActive=" + SplitAccessibilityService.callActive);
    }
}
