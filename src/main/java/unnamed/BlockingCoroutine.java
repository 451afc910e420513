package unnamed;

import java.util.concurrent.locks.LockSupport;

// Coroutine that wakes a parked thread when it completes
public final class BlockingCoroutine extends CoroutineBase {
    /**
     * The thread that waits for this coroutine to complete.
     */
    public final Thread thread;                          // Thread to wake up
    public final ParentContinuation parentContinuation;

    // Initialize with coroutine context and thread information
    public BlockingCoroutine(CoroutineContext coroutineContext, Thread blocked, ParentContinuation parentContinuation) {
        super(coroutineContext, true);
        this.thread = blocked;
        this.parentContinuation = parentContinuation;
    }

    // Unparks the stored thread unless the caller is that thread
    @Override
    public final void unparkWaiter(Object state) {
        Thread thisThread = java.lang.Thread.currentThread();

        // The thread calling this is running, not parked, so it needs no wakeup. Unparking itself
        // would leave a permit that makes its next park return at once.
        if (!Intrinsics.areEqual(thisThread, thread))
            java.util.concurrent.locks.LockSupport.unpark(thread);
    }
}
