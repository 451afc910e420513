/*
 * Holds the app's two coroutine dispatchers; io runs on a pool of four threads.
 */
package unnamed;

import java.util.concurrent.Executors;

/** Dispatchers. */
public final class gg0 {
    /** Dispatchers.Main. */
    public static final CoroutineDispatcher a = new CoroutineDispatcher(null);
    /** Dispatchers.IO, for blocking network calls. */
    public static final CoroutineDispatcher io = new CoroutineDispatcher(Executors.newScheduledThreadPool(4, task -> {
        Thread thread = new Thread(task, "coroutine-io");
        // The threads are daemons, so pending I/O work does not keep the JVM alive at exit.
        thread.setDaemon(true);
        return thread;
    }));

    private gg0() {
    }
}
