/*
 * Pointer-input modifier node that runs a handler coroutine, launched on the first event, and
 * resumes handlers suspended in awaitPointerEvent. Each pointer event is dispatched once per pass.
 * dispatchEvents copies the registered handlers, under a lock on continuations, into
 * pendingContinuations, resumes those waiting on that pass, then clears the copy. Reset, density
 * change and view-configuration change cancel the coroutine, so the next event starts a new one.
 * When input is cancelled while pointers are still down, a synthetic release of each pointer is
 * sent through all three passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class PointerInputNode extends ModifierNode
        implements DensityProvider, PointerInputHandlerNode {

    /**
     * The pointer handler given to the constructor.
     */
    public LambdaBase node;

    /**
     * The event last seen in the Initial pass. It starts as PointerEvents.EMPTY.
     */
    public PointerEvent currentEvents;

    /**
     * Set from the third argument of each onPointerEvent call.
     */
    public long lastEventTime;
    /**
     * The handler coroutine. It is null before the first event and after cancelPointerInput.
     */
    public Job inputJob;
    /**
     * The most recent event while at least one pointer in it has not been released.
     * onCancelPointerInput uses it to build releases.
     */
    public PointerEvent pendingEvents;

    /**
     * Handlers waiting for an event. Access is guarded by synchronizing on this vector itself.
     */
    public final ObjectVector continuations;

    /**
     * Per-dispatch copy of the waiting handlers, so resuming a handler that registers again does
     * not change the list being walked.
     */
    public final ObjectVector pendingContinuations;

    @Override
    public final void onReset() {
        cancelPointerInput();
    }

    @Override
    public final void onDensityChange() {
        cancelPointerInput();
    }

    @Override
    public final void onViewConfigurationChange() {
        cancelPointerInput();
    }

    @Override
    public final void onCancelPointerInput() {
        // A null pendingEvents means every pointer was already released, so there is nothing to
        // cancel.
        PointerEvent event = this.pendingEvents;

        if (event != null) {
            List events = event.changes;
            int size = events.size();
            boolean needsSync = false;

            for (int i = 0; i < size; i++) {
                if (((PointerChange) events.get(i)).pressed) {
                    needsSync = true;
                }
            }

            if (needsSync) {
                int count = events.size();
                // Each replacement keeps the pointer's id, time, position and pressure, marks it
                // not pressed, and records its former pressed state as the previous state.
                ArrayList updatedEvents = new ArrayList<>(count);

                // Replay every pointer as released so that waiting handlers see a cancel.
                for (int i = 0; i < count; i++) {
                    PointerChange pointerInputChange = (PointerChange) events.get(i);
                    long id = pointerInputChange.id;
                    long position = pointerInputChange.position;
                    long uptime = pointerInputChange.uptime;
                    float pressure = pointerInputChange.pressure;
                    boolean previousPressed = pointerInputChange.pressed;

                    updatedEvents.add(
                            new PointerChange(
                                    id,
                                    uptime,
                                    position,
                                    false,
                                    pressure,
                                    uptime,
                                    position,
                                    previousPressed,
                                    previousPressed,
                                    1,
                                    TimeFormat.DEFAULT
                            )
                    );
                }

                event = new PointerEvent(updatedEvents, null);
                this.currentEvents = event;
                // The synthetic release goes through Initial, Main and Final in that order, as a
                // real event would.
                this.dispatchEvents(event, PointerEventPass.Initial);
                this.dispatchEvents(event, PointerEventPass.Main);
                this.dispatchEvents(event, PointerEventPass.Final);
                // Cleared only after a replay, so a second cancel sends nothing more.
                this.pendingEvents = null;
            }
        }
    }

    public PointerInputNode(ResultCallback pointerInputHandler) {
        this.node = (LambdaBase) pointerInputHandler;

        this.currentEvents = PointerEvents.EMPTY;

        this.continuations = new ObjectVector(new PointerHandlerCoroutine[16]);
        this.pendingContinuations = new ObjectVector(new PointerHandlerCoroutine[16]);

        this.lastEventTime = 0L;
    }


    /**
     * Cancels with a CancelException and drops the job. The next onPointerEvent then launches a
     * new handler coroutine.
     */
    public final void cancelPointerInput() {
        Cancellable inputJob = this.inputJob;

        if (inputJob != null) {
            inputJob.cancel(new CancelException("Pointer input was reset", 5));
            this.inputJob = null;
        }

    }

    @Override
    public final float getFontScale() {
        // Density values come from the owning layout node, which must already be attached.
        return NodeUtils.requireLayoutNode(this).density.getFontScale();
    }

    @Override
    public final float getDensity() {
        return NodeUtils.requireLayoutNode(this).density.getDensity();
    }

    @Override
    public final void onPointerEvent(
            PointerEvent event,
            PointerEventPass pass,
            long size
    ) {
        this.lastEventTime = size;
        // Only the Initial pass updates currentEvents, so all three passes of one event see the
        // same value.
        if (pass == PointerEventPass.Initial) {
            this.currentEvents = event;
        }

        // The handler coroutine is started lazily, and started again after any cancellation.
        if (this.inputJob == null) {
            this.inputJob = CoroutineHelpers.launch(this.getCoroutineScope(), null,
                    new NodeCoroutineBlock(this, null, 3),
                    1);
        }

        this.dispatchEvents(event, pass);

        List eventList = event.changes;
        int eventCount = eventList.size();
        boolean hasPressedPointer = false;

        for (int i = 0; i < eventCount; i++) {
            // One change that is not a release is enough to keep the event for
            // onCancelPointerInput.
            if (!CommonUtils.isChangedToUp((PointerChange) eventList.get(i))) {
                hasPressedPointer = true;
                break;
            }
        }

        // Keep the event only while some pointer has not been released.
        event = hasPressedPointer ? event : null;
        this.pendingEvents = event;
    }

    public final void dispatchEvents(PointerEvent event, PointerEventPass pass) {
        ObjectVector pendingContinuations2;

        ObjectVector continuations;

        continuations = this.continuations;
        // The copy is appended to pendingContinuations while holding the lock, so registrations on
        // other threads cannot change continuations mid-copy.
        synchronized (continuations) {
            pendingContinuations2 = this.pendingContinuations;
            pendingContinuations2.addAll(pendingContinuations2.size, continuations);
        }

        try {
            // The Main pass runs from the newest handler back; Initial and Final run forward.
            PointerHandlerCoroutine continuation;
            switch (pass.ordinal()) {
                case 0:
                case 2: {
                    continuations = this.pendingContinuations;
                    int size = continuations.size;
                    if (size <= 0) {
                        return;
                    }

                    int i = 0;
                    Object[] content = continuations.content;
                    do {
                        continuation = (PointerHandlerCoroutine) content[i];
                        if (pass == continuation.awaitPass) {
                            CancellableWaiter continuation2 = continuation.awaiter;
                            if (continuation2 != null) {
                                // The awaiter is cleared before resuming, so each waiter resumes
                                // at most once. Handlers waiting for a different pass stay
                                // registered.
                                continuation.awaiter = null;
                                continuation2.resumeWith(event);
                            }
                        }
                        ++i;
                    } while (i < size);
                    break;
                }
                case 1: {
                    continuations = this.pendingContinuations;
                    int size = continuations.size;
                    if (size <= 0) {
                        return;
                    }

                    int i = size - 1;
                    Object[] content = continuations.content;

                    do {
                        continuation = (PointerHandlerCoroutine) content[i];
                        if (pass == continuation.awaitPass) {
                            CancellableWaiter continuation2 = continuation.awaiter;
                            if (continuation2 != null) {
                                continuation.awaiter = null;
                                continuation2.resumeWith(event);
                            }
                        }
                        --i;
                    } while (i >= 0);
                    break;
                }
            }
        } finally {
            // Runs even on the early returns or when a resume throws, so the next dispatch never
            // sees stale entries.
            pendingContinuations2 = this.pendingContinuations;
            pendingContinuations2.clear();
        }

    }


    /**
     * Registers a new handler that will resume the caller's continuation with the next event of
     * its pass. It starts resultCallback as a coroutine whose receiver and completion are that
     * handler, and returns the waiter's result.
     */
    public final Object awaitPointerEvent(
            ResultCallback resultCallback, LambdaBase continuation
    ) {
        ObjectVector continuationList;
        CancellableWaiter cont = new CancellableWaiter(1, CoroutineHelpers.intercepted(continuation));
        cont.initCancellability();

        PointerHandlerCoroutine pointerResumeContinuation =
                new PointerHandlerCoroutine(this, cont);
        continuationList = this.continuations;
        synchronized (continuationList) {
            continuationList.add(pointerResumeContinuation);
            // The handler block is created and resumed with Unit while the continuations lock is
            // still held.
            new SafeResumer(
                    CoroutineHelpers.intercepted(CoroutineHelpers.createCoroutine(
                            pointerResumeContinuation, pointerResumeContinuation, resultCallback)),
                    CoroutineSingletons.COROUTINE_SUSPENDED).resumeWith(Unit.INSTANCE);

        }

        // Cancelling the caller's waiter runs a CancelCallback for this handler.
        cont.invokeOnCancellation(new CancelCallback(
                1,
                pointerResumeContinuation));
        return cont.getResult();
    }
}
