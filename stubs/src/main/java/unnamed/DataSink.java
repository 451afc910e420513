/* Stand-in for okio.Sink (compile-only); see README.md */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface DataSink {
    Timeout timeout();

    void write(long byteCount, Buffer source);

    void flush() throws IOException;

    void close();
}
