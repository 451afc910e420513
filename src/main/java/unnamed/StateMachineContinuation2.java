/*
 * Continuation frame for ScopeOwner.execute. On resumption it records the input, sets the sign bit
 * of label, calls execute with null and this frame, and always reports COROUTINE_SUSPENDED,
 * whatever execute returns.
 */
package unnamed;

public final class StateMachineContinuation2 extends ContinuationImpl {

    public ScopeOwner owner;
    public Interpolator interpolator;
    public Job job;
    public CancellableTask task;
    public Object result;
    public Object input;
    public int label;

    /**
     * The owner whose execute is called again on every resumption.
     */
    public final ScopeOwner scopeOwner;

    public StateMachineContinuation2(ScopeOwner scopeOwner, Continuation completion) {
        super(completion);
        this.scopeOwner = scopeOwner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        ScopeOwner scope = this.scopeOwner;
        this.label |= Integer.MIN_VALUE;
        scope.execute(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
