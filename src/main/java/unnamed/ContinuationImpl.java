/*
 * Base for suspend steps. Subclasses supply the body through i or invokeSuspend and the factory
 * through b or create. resumeWith runs the body and passes each result outward through the
 * completion chain.
 */
package unnamed;

/**
 * One suspended step. Subclasses override i/b (or invokeSuspend/create); resumeWith runs the step and hands its
 * outcome on to the completion, looping up the chain instead of recursing.
 */
public abstract class ContinuationImpl implements Continuation {
    public final xn completion;

    public ContinuationImpl(xn completion) {
        this.completion = completion;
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
        // Without a completion the context is empty.
        return completion != null ? completion.getContext() : EmptyContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        ContinuationImpl current = this;
        // Iterates rather than recursing, so a long chain of finished steps does not grow the
        // stack.
        while (true) {
            Object outcome;
            try {
                outcome = current.invokeSuspend(result);
                // A suspended step stops the loop; it continues later through its own resumeWith.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable t) {
                // An exception thrown by the body becomes a failure result, passed on like a
                // normal value.
                outcome = qg0.failure(t);
            }
            xn completion = current.completion;
            // The loop ends at the first completion that is not a step, and that completion
            // receives the final outcome.
            if (!(completion instanceof ContinuationImpl)) {
                completion.resumeWith(outcome);
                return;
            }
            current = (ContinuationImpl) completion;
            result = outcome;
        }
    }
}
