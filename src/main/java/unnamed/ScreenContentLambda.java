package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda extends LazyBase implements ResultCallback {
    public final ScreenState state;
    public final String label;
    public final ActionHandler onAction;
    public final long flags;
    public final int sizeParam;
    public final int extraParam;

    public ScreenContentLambda(ScreenState state, String label, ActionHandler onAction, long flags, int sizeParam, int extraParam) {
        super(2);
        this.state = state;
        this.label = label;
        this.onAction = onAction;
        this.flags = flags;
        this.sizeParam = sizeParam;
        this.extraParam = extraParam;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer comp = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int size = this.sizeParam;
        ScreenState state = this.state;
        String label = this.label;
        ActionHandler onAction = this.onAction;
        long backgroundColor = this.flags;
        int extraParam = this.extraParam;
        ScreenContent.render(state, label, onAction, backgroundColor, comp, ChangedFlags.updateChangedFlags(size | 1), extraParam);
        return Unit.INSTANCE;
    }
}
