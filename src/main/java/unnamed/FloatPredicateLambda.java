/*
 * Suspend-style predicate: invoke stores the float from p1 on a fresh copy made by b and returns
 * whether it is above zero.
 */
package unnamed;

import kotlin.Unit;

public final class FloatPredicateLambda extends LambdaBase implements b00 {
    public float threshold;

    public FloatPredicateLambda(int arity, xn completion) {
        super(arity, completion);
    }

    @Override
    public final xn b(xn completion, Object value) {
        FloatPredicateLambda floatPredicateLambda = new FloatPredicateLambda(2, completion);
        floatPredicateLambda.threshold = ((Number) value).floatValue();
        return floatPredicateLambda;
    }

    @Override
    public final Object i(Object result) {
        qg0.J(result);
        // Strict comparison: 0.5 gives TRUE, while 0.0, -0.0, negatives and NaN give FALSE.
        return Boolean.valueOf(this.threshold > 0.0f);
    }

    @Override // unnamed.b00
    public final Object invoke(Object p1, Object p2) {
        float floatValue = ((Number) p1).floatValue();
        return ((FloatPredicateLambda) b((xn) p2, floatValue)).i(Unit.INSTANCE);
    }
}
