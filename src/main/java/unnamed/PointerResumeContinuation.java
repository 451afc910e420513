/*
 * Continuation frame for PointerEventWaiter.await. On resumption it stores the incoming value,
 * sets the sign bit of label, and calls await again with this frame.
 */
package unnamed;

public final class PointerResumeContinuation extends ContinuationImpl {

    public int label;
    public PointerEventPass pass;
    public Object result;
    public PointerHandlerCoroutine pointerContinuation;

    public PointerResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return PointerEventWaiter.await(null, null, this);
    }
}
