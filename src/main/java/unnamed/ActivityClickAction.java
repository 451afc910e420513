/*
 * Closes the update dialog; for kind 1 it first stores the earliest time the next update check may
 * run.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import ru.rennolia.splitscreen.update.UpdateDialogActivity;

/** Kind 0 closes the dialog; kind 1 ("later") also defers the next update check by a day. */
public final class ActivityClickAction extends LazyBase implements Action {
    /**
     * 24 × 60 × 60 × 1000 = 86 400 000 ms.
     */
    public static final long DEFER_MS = 24 * 60 * 60 * 1000L;

    public final UpdateDialogActivity activity;
    public final int kind;

    public ActivityClickAction(UpdateDialogActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            // Based on the wall clock, so changing the device clock moves the deferral; any kind
            // other than 1 skips this and only closes.
            activity.getSharedPreferences("update_check", Context.MODE_PRIVATE).edit()
                    .putLong("deferred_until", System.currentTimeMillis() + DEFER_MS).apply();
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
