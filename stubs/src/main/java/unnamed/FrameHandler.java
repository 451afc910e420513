/* Stand-in for OkHttp's Http2Connection (compile-only); see README.md */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public class FrameHandler {
    public final Writer writer = new Writer();
    public Dispatcher dispatcher;
    public final Set<Integer> pendingStreams = new LinkedHashSet<>();

    /**
     * Does nothing here, whereas OkHttp's close shuts down its streams and writer.
     */
    public void close(int connectionCode, int streamCode, IOException cause) {
    }

    /** Http2Writer. */
    public static class Writer {
        public void ping(int payload1, int payload2, boolean ack) throws IOException {
        }

        public void writeReset(int streamId, int errorCode) throws IOException {
        }
    }
}
