/*
 * Composes the update dialog in a column padded by 24, with 16-high spacers between the title, the
 * body and a right-aligned button row. The three remembered states are shared by both
 * UpdateDialogContent instances, so a change one makes shows in the other on the next
 * recomposition.
 */
package unnamed;

import kotlin.Unit;

import ru.rennolia.splitscreen.R;
import ru.rennolia.splitscreen.update.UpdateDialogActivity;

/**
 * The update dialog (kind 2): remembers the three states that UpdateDialogContent reads and puts
 * its body (mode 1) and its action button (mode 0) under a title, with "later" beside the button
 * while no download runs.
 */
public final class UpdateDialogContent2 extends LazyBase implements SuspendFunction2 {
    public final UpdateDialogActivity activity;
    public final UpdateInfo info;
    public final int kind;

    public UpdateDialogContent2(UpdateDialogActivity activity, UpdateInfo info, int kind) {
        super(2);
        this.activity = activity;
        this.info = info;
        this.kind = kind;
    }

    /**
     * Slot-table remember: the first composition finds EMPTY, stores a new state holding initial,
     * and later recompositions get that same object back. Slots are matched by position, so calls
     * must happen in the same order on every pass.
     */
    private static Callback remember(UiComposer composer, Object initial) {
        Object state = composer.nextSlot();
        if (state == SlotMarkers.EMPTY) {
            state = new SnapshotMutableState(initial);
            composer.updateValue(state);
        }
        return (Callback) state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        // These three calls must stay unconditional and in this order. Reordering them would hand
        // each one another's slot, for example progress reading a Boolean.
        Callback isDownloading = remember(composer, Boolean.FALSE);
        Callback isCancelable = remember(composer, Boolean.FALSE);
        Callback progress = remember(composer, 0.0F);
        Layout.column(composer, ModifierCompanion.INSTANCE.fillMaxWidth().padding(24.0F), Arrangements.top, Dispatcher.startAlignment, () -> {
            TextKt.text(activity.getString(R.string.update_title, info.versionName), null, 0L, 20.0F, composer);
            LayoutKit.spacer(composer, ModifierCompanion.INSTANCE.height(16.0F));
            new UpdateDialogContent(activity, info, isDownloading, isCancelable, progress).invoke(composer, 0);
            LayoutKit.spacer(composer, ModifierCompanion.INSTANCE.height(16.0F));
            Layout.row(composer, ModifierCompanion.INSTANCE.fillMaxWidth(), Arrangement.end, Dispatcher.centerVertically, () -> {
                if (!(Boolean) isDownloading.getValue()) {
                    // The replaceable group brackets the conditional button, so the composer can
                    // add or drop it when isDownloading flips without shifting the slots that
                    // follow.
                    composer.startReplaceableGroup(-1526438771);
                    ComposeUi.button(new ActivityClickAction(activity, 1), null, true, null, null, null, null,
                            LambdaUtils.composableLambda(composer, -1526438605, new ContentLambda(activity, 2)), composer, 805306368, 510);
                    composer.end(false);
                }
                // This second instance comes after the conditional button and is composed on every
                // pass.
                new UpdateDialogContent(isDownloading, isCancelable, activity, info, progress).invoke(composer, 0);
            });
        });
        return Unit.INSTANCE;
    }
}
