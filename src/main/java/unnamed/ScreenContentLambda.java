/*
 * Two-argument function object that renders ScreenContent again with the captured state, label,
 * action, colour and flags, using the composer it receives.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda extends LazyBase implements ResultCallback {
    public final ScreenState state;
    public final String label;
    public final Action onAction;
    public final long color;
    public final int changed;
    public final int defaults;

    public ScreenContentLambda(ScreenState state, String label, Action onAction, long color, int changed, int defaults) {
        super(2);
        this.state = state;
        this.label = label;
        this.onAction = onAction;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer comp = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int changed = this.changed;
        ScreenState state = this.state;
        String label = this.label;
        Action onAction = this.onAction;
        long backgroundColor = this.color;
        int defaults = this.defaults;
        // Bit 0 is set on the captured flags before they pass through updateChangedFlags, and
        // defaults are forwarded unchanged.
        ScreenContent.render(state, label, onAction, backgroundColor, comp, RuntimeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
