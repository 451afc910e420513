/*
 * Draws the text label of one update-dialog button, from a string resource chosen by kind.
 */
package unnamed;

import kotlin.Unit;

import ru.rennolia.splitscreen.R;
import ru.rennolia.splitscreen.update.UpdateDialogActivity;

/** Button labels of the update dialog: 0 download, 1 hide (the download goes on), 2 later. */
public final class ContentLambda extends LazyBase implements SuspendFunction2 {
    public final UpdateDialogActivity activity;
    public final int kind;

    public ContentLambda(UpdateDialogActivity activity, int kind) {
        super(3);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any kind other than 0 or 1 gives the later label.
        int labelRes = kind == 0 ? R.string.update_download : kind == 1 ? R.string.update_hide : R.string.update_later;
        // The first argument is the composer; the second is not used.
        TextKt.text(activity.getString(labelRes), null, 0L, 0.0F, (UiComposer) object);
        return Unit.INSTANCE;
    }
}
