/*
 * Suspend-style lambda with eight kinds that share one zs0 object: each body sets a boolean on it
 * and then calls state.d.e(null). Kinds 0, 3 and 7 set state.c, while kinds 1, 2, 4, 5 and 6 set
 * state.b. invoke builds a fresh copy through b, bound to the completion in p2 and keeping the
 * same state, runs i with Unit on it, and returns Unit whatever i gives back.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSetterLambda extends LambdaBase implements b00 {
    public final int kind;
    /**
     * Shared by reference with every copy b makes, so a flag written by any copy lands in the same
     * object.
     */
    public final zs0 state;

    public FlagSetterLambda(zs0 state, xn completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final xn b(xn completion, Object value) {
        switch (this.kind) {
            case 0:
                return new FlagSetterLambda(this.state, completion, 0);
            case 1:
                return new FlagSetterLambda(this.state, completion, 1);
            case 2:
                return new FlagSetterLambda(this.state, completion, 2);
            case 3:
                return new FlagSetterLambda(this.state, completion, 3);
            case 4:
                return new FlagSetterLambda(this.state, completion, 4);
            case 5:
                return new FlagSetterLambda(this.state, completion, 5);
            case 6:
                return new FlagSetterLambda(this.state, completion, 6);
            default:
                return new FlagSetterLambda(this.state, completion, 7);
        }
    }

    @Override
    public final Object i(Object result) {
        switch (this.kind) {
            case 0:
                qg0.J(result);
                // The flag is written before d.e(null) is called, so anything that call reaches
                // already sees it set; keep that order in every kind.
                this.state.c = true;
                this.state.d.e(null);
                return Unit.INSTANCE;
            case 1:
                qg0.J(result);
                zs0 target = this.state;
                target.b = true;
                target.d.e(null);
                return Unit.INSTANCE;
            case 2:
                qg0.J(result);
                this.state.b = true;
                this.state.d.e(null);
                return Unit.INSTANCE;
            case 3:
                qg0.J(result);
                this.state.c = true;
                this.state.d.e(null);
                return Unit.INSTANCE;
            case 4:
                qg0.J(result);
                this.state.b = true;
                this.state.d.e(null);
                return Unit.INSTANCE;
            case 5:
                qg0.J(result);
                this.state.b = true;
                this.state.d.e(null);
                return Unit.INSTANCE;
            case 6:
                qg0.J(result);
                this.state.b = true;
                this.state.d.e(null);
                return Unit.INSTANCE;
            default:
                qg0.J(result);
                this.state.c = true;
                this.state.d.e(null);
                return Unit.INSTANCE;
        }
    }

    @Override // unnamed.b00
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // The returned Unit comes from here, not from i, so callers never see what i returns.
            case 0:
                // A p1 that is not a po throws ClassCastException here, before any flag is
                // touched; b itself does not use p1.
                FlagSetterLambda flagSetterLambda = (FlagSetterLambda) b((xn) p2, (po) p1);
                Unit unit = Unit.INSTANCE;
                flagSetterLambda.i(unit);
                return unit;
            case 1:
                FlagSetterLambda flagSetterLambda2 = (FlagSetterLambda) b((xn) p2, (po) p1);
                Unit unit2 = Unit.INSTANCE;
                flagSetterLambda2.i(unit2);
                return unit2;
            case 2:
                FlagSetterLambda flagSetterLambda3 = (FlagSetterLambda) b((xn) p2, (po) p1);
                Unit unit3 = Unit.INSTANCE;
                flagSetterLambda3.i(unit3);
                return unit3;
            case 3:
                FlagSetterLambda flagSetterLambda4 = (FlagSetterLambda) b((xn) p2, (po) p1);
                Unit unit4 = Unit.INSTANCE;
                flagSetterLambda4.i(unit4);
                return unit4;
            case 4:
                FlagSetterLambda flagSetterLambda5 = (FlagSetterLambda) b((xn) p2, (po) p1);
                Unit unit5 = Unit.INSTANCE;
                flagSetterLambda5.i(unit5);
                return unit5;
            case 5:
                FlagSetterLambda flagSetterLambda6 = (FlagSetterLambda) b((xn) p2, (po) p1);
                Unit unit6 = Unit.INSTANCE;
                flagSetterLambda6.i(unit6);
                return unit6;
            case 6:
                FlagSetterLambda flagSetterLambda7 = (FlagSetterLambda) b((xn) p2, (po) p1);
                Unit unit7 = Unit.INSTANCE;
                flagSetterLambda7.i(unit7);
                return unit7;
            default:
                FlagSetterLambda flagSetterLambda8 = (FlagSetterLambda) b((xn) p2, (po) p1);
                Unit unit8 = Unit.INSTANCE;
                flagSetterLambda8.i(unit8);
                return unit8;
        }
    }
}
