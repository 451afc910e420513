/*
 * On resume, stores the result, sets the top bit of label and calls Coroutines.execute again with
 * this continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public CoroutineContext context;

	public SuspendContinuation(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return Coroutines.execute(null, 0.0F, null, this);
	}

}
