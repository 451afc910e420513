/*
 * Stores the arguments of one gk1.d call and replays them whenever invoked with a cm composer,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeFlagLambda extends pa0 implements b00 {
    public final xz action;
    public final vh0 modifier;
    public final long value;
    public final g01 holder;
    public final ts0 style;
    public final fl content;
    public final boolean flag;

    /**
     * The extra parameter is accepted but not stored.
     */
    public ComposeFlagLambda(boolean flag, xz action, vh0 modifier, long value, g01 holder, ts0 style, fl content, int extra) {
        super(2);
        this.flag = flag;
        this.action = action;
        this.modifier = modifier;
        this.value = value;
        this.holder = holder;
        this.style = style;
        this.content = content;
    }

    @Override // unnamed.b00
    public final Object invoke(Object p1, Object p2) {
        cm composer = (cm) p1;
        ((Number) p2).intValue();
        int changed = l60.X(1572913);
        gk1.d(this.flag, this.action, this.modifier, this.value, this.holder, this.style, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
