/*
 * Reads a body of a declared byte length from a connection. Each read asks for no more than the
 * bytes still left, and input ends as soon as the count reaches zero. The constructor stores the
 * length and ends input at once when it is zero. read subtracts each chunk it gets from
 * bytesRemaining. close tries to skip any unread bytes through Util.skipAll and cancels the
 * connection if that does not succeed.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

public final class FixedLengthSource extends AbstractSource {
    public long bytesRemaining;
    public final ConnectionHolder connection;

    public FixedLengthSource(ConnectionHolder connectionHolder, long bytesRemaining) {
        super(connectionHolder);
        this.connection = connectionHolder;
        this.bytesRemaining = bytesRemaining;
        // With a zero length, input ends here, and every read afterwards returns -1 without
        // calling the superclass.
        if (bytesRemaining == 0) {
            endOfInput();
        }
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1L;
        }
        // Each call asks for at most min(remaining, byteCount) bytes, never past the declared
        // length. 20,000 bytes read 8192 at a time arrive as 8192, 8192 and 3616.
        long read = super.read(Math.min(remaining, byteCount), sink);
        // A -1 before the declared length is used up means the stream ended early. The connection
        // is cancelled, input is ended, and a ProtocolException is thrown unchecked.
        if (read == -1) {
            ((Connection) this.connection.connection).cancel();
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            endOfInput();
            throw sneakyThrow(protocolException);
        }
        long left = this.bytesRemaining - read;
        this.bytesRemaining = left;
        // Reaching exactly zero ends input, so the next read returns -1 from the check above.
        if (left == 0) {
            endOfInput();
        }
        return read;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Bytes still unread at close are passed to skipAll with a limit of 100. If it returns
        // false or throws IOException, the connection is cancelled and input is ended.
        if (this.bytesRemaining != 0) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
            Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
            boolean discarded;
            try {
                discarded = Util.skipAll(this, 100);
            } catch (IOException unused) {
                discarded = false;
            }
            if (!discarded) {
                ((Connection) this.connection.connection).cancel();
                endOfInput();
            }
        }
        // closed is set on every path, so a second close returns at once and any later read throws
        // IllegalStateException.
        this.closed = true;
    }

    /** Throws the given throwable unchanged, whether or not it is a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
