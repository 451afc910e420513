/*
 * Two-argument function object whose kind picks one of seven bodies, with first, second and third
 * holding that body's inputs. Kinds 0 to 5 take a cm composer and a boxed changed int and forward
 * the stored objects to a rendering call; kinds 0, 3 and 5 can call composer.Q() instead. Any
 * higher kind takes a Boolean and a message, updates shared state and hands the message to a
 * TaskLambda.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

public final class ComposeContentLambda extends pa0 implements b00 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always kind 5; onClick, item and state are stored as first, second and third, the slots case
     * 5 reads back.
     */
    public ComposeContentLambda(xz onClick, ItemData item, hj0 state) {
        super(2);
        this.kind = 5;
        this.first = (pa0) onClick;
        this.second = item;
        this.third = state;
    }

    public ComposeContentLambda(Object first, Object second, Object third, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The extra argument is not stored, so this behaves like the four-argument constructor.
     */
    public ComposeContentLambda(Object first, Object second, Object third, int extra, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.b00
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                cm composer = (cm) p1;
                // Skipped only when changed & 11 equals 2 and composer.D() is true; changed = 6
                // gives 6 & 11 = 2 and defers to D(), while changed = 3 gives 3 and always runs
                // mm.a.
                if ((((Number) p2).intValue() & 11) != 2 || !composer.D()) {
                    mm.a((AndroidComposeView) this.first, (u9) this.second, (b00) this.third, composer, 72);
                    return Unit.INSTANCE;
                }
                composer.Q();
                return Unit.INSTANCE;
            case 1:
                cm composer2 = (cm) p1;
                ((Number) p2).intValue();
                mm.a((go0) this.first, (u9) this.second, (b00) this.third, composer2, l60.X(73));
                return Unit.INSTANCE;
            case 2:
                cm composer3 = (cm) p1;
                ((Number) p2).intValue();
                j70.h((cy0) this.first, (ic0) this.second, (b81) this.third, composer3, l60.X(577));
                return Unit.INSTANCE;
            case 3:
                cm composer4 = (cm) p1;
                // Here the mask is 3: changed = 2 or 6 both give 2 and may skip, while changed = 1
                // gives 1 and always builds the content.
                if ((((Number) p2).intValue() & 3) != 2 || !composer4.D()) {
                    // Wraps first in the androidx layout calls, then hands a wl built over the
                    // holder to d to form the final modifier.
                    vh0 fillModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f((vh0) this.first, 0.0F, ch0.c_2, 1));
                    g01 holder = (g01) this.second;
                    ml holderLambda = new ml(2, holder);
                    vh0 modifier = fillModifier.d(new wl(holderLambda));
                    fl content = (fl) this.third;
                    composer4.V(-483455358);
                    ug0 measurePolicy = gk.a(cc.c, h10.m, composer4);
                    composer4.V(-1323940314);
                    int keyHash = composer4.P;
                    vq0 localMap = composer4.n();
                    ul.O.getClass();
                    lm factory = tl.b;
                    fl materialized = i70.G(modifier);
                    composer4.Y();
                    if (composer4.O) {
                        composer4.m(factory);
                    } else {
                        composer4.k0();
                    }
                    wb.d(composer4, tl.e, measurePolicy);
                    wb.d(composer4, tl.d, localMap);
                    ma keyHashSetter = tl.f;
                    // The key hash is passed on only when O is set or L() differs from P, so an
                    // unchanged hash is not written again.
                    if (composer4.O || !Intrinsics.areEqual(composer4.L(), Integer.valueOf(keyHash))) {
                        Messages.updateKeyHash(keyHash, composer4, keyHash, keyHashSetter);
                    }
                    materialized.c(new i31(composer4), composer4, 0);
                    composer4.V(2058660585);
                    content.c(hk.a, composer4, 6);
                    composer4.r(false);
                    composer4.r(true);
                    composer4.r(false);
                    composer4.r(false);
                    return Unit.INSTANCE;
                }
                composer4.Q();
                return Unit.INSTANCE;
            case 4:
                cm composer5 = (cm) p1;
                ((Number) p2).intValue();
                vm0.g((w31) this.first, (vh0) this.second, (fl) this.third, composer5, l60.X(391));
                return Unit.INSTANCE;
            case 5:
                cm composer6 = (cm) p1;
                int changed = ((Number) p2).intValue();
                ItemData item = (ItemData) this.second;
                pa0 onClick = (pa0) this.first;
                if ((changed & 11) != 2 || !composer6.D()) {
                    composer6.V(1072684077);
                    // A non-short-circuit | so both h checks run on every call, even when the
                    // first already reports a change.
                    boolean invalid = composer6.h(onClick) | composer6.h(item);
                    hj0 state = (hj0) this.third;
                    Object remembered = composer6.L();
                    // A new ItemClickHandler is built and stored with h0 when either input changed
                    // or L() returned xl.a; otherwise the cached handler is reused.
                    if (invalid || remembered == xl.a) {
                        remembered = new ItemClickHandler((xz) onClick, item, state);
                        composer6.h0(remembered);
                    }
                    xz clickAction = (xz) remembered;
                    composer6.r(false);
                    le.j(clickAction, null, false, null, null, null, null, UiSingletons.buttonContent, composer6, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer6.Q();
                return Unit.INSTANCE;
            default:
                ((Boolean) p1).getClass();
                String message = (String) p2;
                Intrinsics.checkNotNullParameter(message, "msg");
                ((hj0) this.third).setValue(Boolean.FALSE);
                w31 hostState = (w31) this.first;
                // Calls a() on the value currently held by hostState.b, if there is one, before
                // the message goes into a new TaskLambda of kind 13.
                t31 current = (t31) hostState.b.getValue();
                if (current != null) {
                    current.a();
                }
                gk1.O((po) this.second, null, new TaskLambda(hostState, message, null, 13), 3);
                return Unit.INSTANCE;
        }
    }
}
