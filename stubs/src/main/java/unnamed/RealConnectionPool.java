/* Stand-in for OkHttp's RealConnectionPool (compile-only); see README.md */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public class RealConnectionPool {
    public final ConcurrentLinkedQueue<RealConnection> connections = new ConcurrentLinkedQueue<>();
    public long keepAliveDurationNs;
    public final TaskQueue cleanupQueue = new TaskQueue();

    /**
     * Only counts calls; OkHttp's also prunes leaked call references.
     */
    public int pruneAndGetAllocationCount(RealConnection connection, long now) {
        return connection.calls.size();
    }

    public static class TaskQueue {
        public void cancelAll() {
        }
    }
}
