/*
 * Cancelable OkHttp task whose runOnce return value is the delay in nanoseconds before it runs
 * again, where -1 means it is not rescheduled. Kind 0 sends a ping on a handler's writer and
 * closes the handler if the write fails. Kind 1 evicts idle connections from a pool, and any other
 * kind invokes an Action once. The second constructor always builds the pool-cleanup kind.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

import okhttp3.internal.Util;
import okhttp3.internal.concurrent.Task;

public final class DispatchTask extends Task {
    public final int kind;
    public final Object payload;

    public DispatchTask(String label, Object payload, int kind) {
        super(label, true);
        this.kind = kind;
        this.payload = payload;
    }

    public DispatchTask(RealConnectionPool pool, String label) {
        super(label, true);
        this.kind = 1;
        this.payload = pool;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                FrameHandler handler = (FrameHandler) this.payload;
                handler.getClass();
                try {
                    handler.writer.ping(2, 0, false);
                } catch (IOException e2) {
                    handler.close(2, 2, e2);
                }
                return -1L;
            case 1:
                RealConnectionPool pool = (RealConnectionPool) this.payload;
                long now = System.nanoTime();
                RealConnection longestIdle = null;
                long longestIdleDurationNs = Long.MIN_VALUE;
                int inUseConnectionCount = 0;
                int idleConnectionCount = 0;
                for (RealConnection candidate : pool.connections) {
                    Intrinsics.checkNotNullExpressionValue(candidate, "connection");
                    synchronized (candidate) {
                        // A connection with any allocation still counts as in use. Otherwise its
                        // idle time is measured from idleAtNs.
                        if (pool.pruneAndGetAllocationCount(candidate, now) > 0) {
                            inUseConnectionCount++;
                        } else {
                            idleConnectionCount++;
                            long idleDurationNs = now - candidate.idleAtNs;
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs;
                                longestIdle = candidate;
                            }
                        }
                    }
                }
                long maxIdleDurationNs = pool.keepAliveDurationNs;
                // Eviction starts only when the oldest idle connection has outlived the
                // keep-alive, or when more than five connections are idle. For example, with a 300
                // s keep-alive and an oldest idle time of 120 s, the task runs again in 180 s.
                if (longestIdleDurationNs < maxIdleDurationNs && idleConnectionCount <= 5) {
                    if (idleConnectionCount > 0) {
                        return maxIdleDurationNs - longestIdleDurationNs;
                    }
                    if (inUseConnectionCount > 0) {
                        return maxIdleDurationNs;
                    }
                    // An empty pool stops the cleanup until it is scheduled again.
                    return -1;
                }
                Intrinsics.checkNotNull(longestIdle);
                synchronized (longestIdle) {
                    // This re-checks under the lock. If the connection gained a call, or its idle
                    // time changed since the scan, 0 makes the task scan again at once.
                    if (!longestIdle.calls.isEmpty()) {
                        return 0;
                    }
                    if (longestIdle.idleAtNs + longestIdleDurationNs != now) {
                        return 0;
                    }
                    // The connection is marked before removal so that it takes no new exchanges,
                    // and its socket is closed after the lock is released.
                    longestIdle.noNewExchanges = true;
                    pool.connections.remove(longestIdle);
                }
                Socket socket = longestIdle.socket;
                Intrinsics.checkNotNull(socket);
                Util.closeQuietly(socket);
                if (pool.connections.isEmpty()) {
                    pool.cleanupQueue.cancelAll();
                }
                // 0 runs the task again right away, so more idle connections can be evicted.
                return 0;
            default:
                ((Action) this.payload).invoke();
                return -1L;
        }
    }
}
