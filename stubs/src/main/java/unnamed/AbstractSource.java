/* Stand-in for OkHttp's Http1ExchangeCodec.AbstractSource (compile-only); see README.md */
package unnamed;

import okio.Buffer;

public abstract class AbstractSource {
    public final ConnectionHolder holder;
    public boolean closed;

    public AbstractSource(ConnectionHolder holder) {
        this.holder = holder;
    }

    /**
     * Always -1 here; OkHttp reads from the connection.
     */
    public long read(long byteCount, Buffer sink) {
        return -1L;
    }

    public void endOfInput() {
        holder.state = 6;
    }

    public void close() {
        closed = true;
    }
}
