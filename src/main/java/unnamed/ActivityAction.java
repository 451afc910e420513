/*
 * Maps an action id to one DesignActivity call when the screen invokes it.
 */
package unnamed;

import kotlin.Unit;

import ru.rennolia.splitscreen.DesignActivity;

/**
 * The no-argument actions the screens hand back to DesignActivity; ids as ActivationStateContent builds them.
 */
public final class ActivityAction extends LazyBase implements Action {
    public final DesignActivity activity;
    public final int id;

    public ActivityAction(DesignActivity activity, int id) {
        super(0);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Ids come in groups of three that do the same thing; 15 is the only id that waits for the
        // revocation check, and any id not listed, not just 8, 13 and 14, rechecks without
        // waiting.
        switch (id) {
            case 0: case 4: case 9:
                activity.savePair();
                break;
            case 1: case 5: case 10:
                activity.startSplit();
                break;
            case 2: case 6: case 11:
                activity.swapApps();
                break;
            case 3: case 7: case 12:
                // Shows the activation screen directly, without a new status check.
                activity.activationStatus.setValue(ActivationStatus.NEED_ACTIVATION);
                break;
            case 15:
                activity.checkStatus(true);
                break;
            default: // 8 activated, 13 check again, 14 retry
                activity.checkStatus(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
