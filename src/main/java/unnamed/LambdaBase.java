package unnamed;

/**
 * Suspend-lambda base whose arity is fixed at construction.
 */
public abstract class LambdaBase extends ContinuationImpl implements f00 {
    public final int arity;

    public LambdaBase(int arity, xn completion) {
        super(completion);
        this.arity = arity;
    }

    @Override // unnamed.f00
    public final int getArity() {
        return this.arity;
    }

    public final String toString() {
        // With a non-null completion the parent's text is used. Otherwise the lambda is rendered.
        if (this.completion != null) {
            return super.toString();
        }
        aw0.a.getClass();
        String rendered = bw0.a(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
