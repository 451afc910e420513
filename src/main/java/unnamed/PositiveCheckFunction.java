/*
 * A two-argument suspend lambda that reports whether an integer argument is greater than zero.
 * Each invoke or create builds a fresh instance bound to the given continuation and stores the
 * argument's int value in it. invokeSuspend then compares that value against zero.
 */
package unnamed;

import kotlin.Unit;

public final class PositiveCheckFunction extends LambdaBase implements SuspendFunction2 {
    public int value;

    @Override
    public final Object invoke(Object arg, Object continuation) {
        int intValue = ((Number) arg).intValue();
        PositiveCheckFunction positiveCheckFunction = new PositiveCheckFunction(2, (Continuation) continuation);
        positiveCheckFunction.value = intValue;
        return positiveCheckFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object arg) {
        PositiveCheckFunction positiveCheckFunction = new PositiveCheckFunction(2, continuation);
        positiveCheckFunction.value = ((Number) arg).intValue();
        return positiveCheckFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure, before the comparison.
        ResultKt.throwOnFailure(result);
        // An argument of 0 or -3 gives false; an argument of 3 gives true.
        return Boolean.valueOf(this.value > 0);
    }

    public PositiveCheckFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
