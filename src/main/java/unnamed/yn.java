package unnamed;

/**
 * ContinuationImpl: one suspended step. Subclasses override i/b (or invokeSuspend/create); resumeWith runs the
 * step and hands its outcome on to the completion, looping up the chain instead of recursing.
 */
public abstract class yn implements Continuation {
    /** The completion. */
    public final xn a_2;

    public yn(xn completion) {
        this.a_2 = completion;
    }

    public xn b(xn completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion, Object value) {
        return (Continuation) b(completion, value);
    }

    public Object i(Object result) {
        throw new IllegalStateException("invokeSuspend has not been overridden");
    }

    public Object invokeSuspend(Object result) {
        return i(result);
    }

    @Override
    public CoroutineContext getContext() {
        return a_2 != null ? a_2.getContext() : EmptyContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        yn current = this;
        while (true) {
            Object outcome;
            try {
                outcome = current.invokeSuspend(result);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable t) {
                outcome = qg0.failure(t);
            }
            xn completion = current.a_2;
            if (!(completion instanceof yn)) {
                completion.resumeWith(outcome);
                return;
            }
            current = (yn) completion;
            result = outcome;
        }
    }
}
