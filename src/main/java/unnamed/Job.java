package unnamed;

import java.util.concurrent.CancellationException;

/** A launched coroutine and its root completion; a failure that ends it is logged. */
public class Job implements xn, Cancellable {
    private final CoroutineContext context;
    private volatile boolean cancelled;

    public Job(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        Throwable error = qg0.exceptionOrNull(result);
        if (error != null && !cancelled) {
            Logger.error("Coroutine", "coroutine failed", error);
        }
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelled = true;
    }
}
