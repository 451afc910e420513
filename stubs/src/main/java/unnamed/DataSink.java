/* Stand-in for okio.Sink (compile-only); see README.md */
package unnamed;

import java.io.IOException;

public interface DataSink {
    IoTimeout timeout();

    void write(long byteCount, Buffer2 source);

    void flush() throws IOException;

    void close();
}
