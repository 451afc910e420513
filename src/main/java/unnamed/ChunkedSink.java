/*
 * Writes a request body onto a connection's sink using HTTP chunked transfer encoding. Each
 * non-empty write emits a hex length line, then the bytes, then CRLF, and close emits the
 * terminating zero-length chunk. The timeout wraps the connection sink's timeout and is detached
 * on close, after which the connection's state is set to 3.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public final class ChunkedSink implements DataSink {

    public final ConnectionHolder connection;

    public final DelegatingTimeout timeout;

    /**
     * Once true, write throws IllegalStateException, while flush and close return without doing
     * anything.
     */
    public boolean closed;

    public ChunkedSink(ConnectionHolder connection) {
        this.connection = connection;
        this.timeout = new DelegatingTimeout(((ByteSink) connection.sink).timeout());
    }


    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(long byteCount, Buffer source) {
        ByteSink sink = (ByteSink) this.connection.sink;
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Zero-length writes emit nothing, because a "0" chunk would end the body. A 26-byte write
        // produces "1a\r\n", the 26 bytes, then "\r\n".
        if (byteCount != 0) {
            sink.writeHexLong(byteCount);
            sink.writeUtf8("\r\n");
            sink.write(byteCount, source);
            sink.writeUtf8("\r\n");
        }
    }

    @Override
    public final synchronized void flush() throws IOException {
        if (this.closed) {
            return;
        }
        ((ByteSink) this.connection.sink).flush();
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((ByteSink) this.connection.sink).writeUtf8("0\r\n\r\n");
        DelegatingTimeout timeout = this.timeout;
        Timeout previous = timeout.delegate;
        Timeout none = Timeout.NONE;
        timeout.delegate = none;
        // The swapped-out timeout has both its deadline and its timeout cleared.
        previous.clearDeadline();
        previous.clearTimeout();
        this.connection.state = 3;
    }
}
