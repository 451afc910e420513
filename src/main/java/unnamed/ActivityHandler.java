/*
 * Routes a tap on a saved-pair row to selecting or removing that pair.
 */
package unnamed;

import kotlin.Unit;

import ru.rennolia.splitscreen.DesignActivity;

/**
 * The (index, pair) callbacks of the saved-pairs list; ids as ActivationStateContent builds them.
 */
public final class ActivityHandler extends LazyBase implements ResultCallback {
    public final DesignActivity activity;
    public final int id;

    public ActivityHandler(DesignActivity activity, int id) {
        super(2);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke(Object index, Object pair) {
        // Odd ids remove by the boxed index; even ids select the pair and ignore the index.
        if (id % 2 == 0) { // 0, 2, 4
            activity.selectPair((PackagePair) pair);
        } else {
            activity.removePair(((Number) index).intValue());
        }
        return Unit.INSTANCE;
    }
}
