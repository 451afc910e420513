/*
 * Suspend-style lambda whose kind field picks one of three bodies: kinds 0 and 1 return the
 * Choreographer of the calling thread, and any other kind returns Unit. invoke first calls b to
 * make a fresh instance bound to the completion in p2, then runs i on that copy with Unit, so the
 * receiver instance itself is never run.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Unit;

public final class ChoreographerLambda extends LambdaBase implements b00 {
    public final int kind;

    public ChoreographerLambda(int arity, xn completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final xn b(xn completion, Object value) {
        // The value argument is ignored and arity is always 2; any kind other than 0 or 1 is
        // rebuilt as kind 2.
        switch (this.kind) {
            case 0:
                return new ChoreographerLambda(2, completion, 0);
            case 1:
                return new ChoreographerLambda(2, completion, 1);
            default:
                return new ChoreographerLambda(2, completion, 2);
        }
    }

    @Override
    public final Object i(Object result) {
        switch (this.kind) {
            case 0:
                qg0.J(result);
                return Choreographer.getInstance();
            case 1:
                qg0.J(result);
                return Choreographer.getInstance();
            default:
                qg0.J(result);
                return Unit.INSTANCE;
        }
    }

    @Override // unnamed.b00
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                po coroutineScope = (po) p1;
                return ((ChoreographerLambda) b((xn) p2, coroutineScope)).i(Unit.INSTANCE);
            case 1:
                po coroutineScope2 = (po) p1;
                return ((ChoreographerLambda) b((xn) p2, coroutineScope2)).i(Unit.INSTANCE);
            default:
                u81 receiver = (u81) p1;
                ChoreographerLambda choreographerLambda = (ChoreographerLambda) b((xn) p2, receiver);
                Unit unit = Unit.INSTANCE;
                choreographerLambda.i(unit);
                return unit;
        }
    }
}
