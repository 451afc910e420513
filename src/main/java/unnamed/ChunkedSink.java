package unnamed;

import java.io.IOException;

public final class ChunkedSink implements DataSink {

    public final ConnectionHolder connection;

    public final DelegatingTimeout timeout;

    public boolean closed;

    public ChunkedSink(ConnectionHolder connection) {
        this.connection = connection;
        this.timeout = new DelegatingTimeout(((ByteSink) connection.sink).timeout());
    }


    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(long byteCount, Buffer2 source) {
        ByteSink sink = (ByteSink) this.connection.sink;
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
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
        IoTimeout previous = timeout.delegate;
        IoTimeout none = IoTimeout.NONE;
        timeout.delegate = none;
        previous.clearDeadline();
        previous.clearTimeout();
        this.connection.state = 3;
    }
}
