package unnamed;

/** SuspendLambda under the name the Kotlin state machines extend. */
public abstract class p81 extends LambdaBase {
    public p81(int arity, xn completion) {
        super(arity, completion);
    }
}
