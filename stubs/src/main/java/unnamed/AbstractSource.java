/* Stand-in for OkHttp's Http1ExchangeCodec.AbstractSource (compile-only); see README.md */
package unnamed;

public abstract class AbstractSource {
    public final ConnectionHolder holder;
    public boolean closed;

    public AbstractSource(ConnectionHolder holder) {
        this.holder = holder;
    }

    public long read(long byteCount, Buffer2 sink) {
        return -1L;
    }

    public void endOfInput() {
        holder.state = 6;
    }

    public void close() {
        closed = true;
    }
}
