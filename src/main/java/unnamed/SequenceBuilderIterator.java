/*
 * Iterator over values produced by a suspending builder: the producer calls yieldValue to hand
 * over one value with the continuation to resume, while hasNext and next drive it. hasNext resumes
 * the stored continuation whenever state is 0 and loops until a value is ready (3) or the producer
 * has finished (4). next takes the ready value and resets state to 0, so the following hasNext
 * resumes the producer again. remove is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceBuilderIterator implements Iterator, Continuation, KMappedMarker {

    // 3: a yielded value is waiting, 4: finished, 5: failed while resuming
    public int state;
    public Object value;
    public Continuation nextContinuation;

    public final RuntimeException createStateException() {
        // State 4 gives NoSuchElementException, state 5 a failure message, any other state an
        // unexpected-state error.
        int current = this.state;
        if (current != 4) {
            if (current != 5) {
                return new IllegalStateException("Unexpected state of the iterator: " + this.state);
            }
            return new IllegalStateException("Iterator has failed.");
        }
        return new NoSuchElementException();
    }

    /**
     * Called by the producer: stores value and continuation and sets state 3, so hasNext returns
     * true without resuming.
     */
    public final void yieldValue(Object value, Continuation continuation) {
        this.value = value;
        this.state = 3;
        this.nextContinuation = continuation;
    }

    @Override
    public final void resumeWith(Object result) {
        // A failed result rethrows here; otherwise the producer has finished and state 4 makes
        // hasNext return false.
        ResultUtilsKt.throwOnFailure(result);
        this.state = 4;
    }

    @Override
    public final CoroutineContext getContext() {
        // No dispatcher or other elements, so the producer runs on the caller's thread inside
        // hasNext.
        return EmptyContext.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        boolean hasNextResult;
        while (true) {
            int current = this.state;
            if (current != 0) {
                if (current != 1) {
                    if (current != 2 && current != 3) {
                        if (current != 4) {
                            throw createStateException();
                        }
                        hasNextResult = false;
                        break;
                    }
                    hasNextResult = true;
                    break;
                } else {
                    Iterator iterator = null;
                    Intrinsics.checkNotNull(iterator);
                    throw null;
                }
            } else {
                // State becomes 5 before resuming, so if the producer throws the iterator stays
                // failed; the continuation is cleared first so it is resumed only once.
                this.state = 5;
                Continuation stepContinuation = this.nextContinuation;
                Intrinsics.checkNotNull(stepContinuation);
                this.nextContinuation = null;
                stepContinuation.resumeWith(Unit.INSTANCE);
            }
        }
        return hasNextResult;
    }

    @Override
    public final Object next() {
        int current = this.state;
        if (current != 0 && current != 1) {
            if (current == 2) {
                this.state = 1;
                Iterator iterator = null;
                Intrinsics.checkNotNull(iterator);
                throw null;
            }
            if (current != 3) {
                throw createStateException();
            }
            this.state = 0;
            Object result = this.value;
            this.value = null;
            return result;
        }
        // From state 0, hasNext resumes the producer and the recursive call then takes the value
        // from state 3.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
