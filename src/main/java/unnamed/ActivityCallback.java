/*
 * Maps a callback id to a DesignActivity change, using the value the screen passes in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.rennolia.splitscreen.DesignActivity;

/**
 * The one-argument callbacks of the main screen; ids as ActivationStateContent builds them.
 */
public final class ActivityCallback extends LazyBase implements Function1 {
    public final DesignActivity activity;
    public final int id;

    public ActivityCallback(DesignActivity activity, int id) {
        super(1);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 3: case 8: case 13:
                activity.setLeftPackage((AppInfo) value);
                // Resynced so the marked saved pair follows the new pick; a null value clears the
                // left side.
                activity.syncSelectedIndex();
                break;
            case 4: case 9: case 14:
                activity.setRightPackage((AppInfo) value);
                activity.syncSelectedIndex();
                break;
            case 0: case 5: case 10:
                // The value is stored as given; the main screen passes the inverted shown flag.
                activity.optionState.setValue(value);
                break;
            case 1: case 6: case 11:
                activity.toggleState.setValue(value);
                break;
            // Any id not listed above reloads the app list, and the value is ignored.
            default: // 2, 7, 12
                activity.loadApps();
                break;
        }
        return Unit.INSTANCE;
    }
}
