package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs coroutine steps on the main looper (no pool) or on background threads; as a scope it is its own context. */
public final class CoroutineDispatcher implements CoroutineContext, po {
    private final ScheduledExecutorService pool;

    CoroutineDispatcher(ScheduledExecutorService pool) {
        this.pool = pool;
    }

    public void dispatch(Runnable task, long delayMs) {
        if (pool == null) {
            new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
        } else {
            pool.schedule(task, delayMs, TimeUnit.MILLISECONDS);
        }
    }

    /** A context without a dispatcher runs on the main looper. */
    static CoroutineDispatcher of(CoroutineContext context) {
        return context instanceof CoroutineDispatcher ? (CoroutineDispatcher) context : gg0.a;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this;
    }
}
