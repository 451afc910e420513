/* Stand-in for okio.Buffer, which is final in okio (compile-only); see README.md */
package unnamed;

import java.io.EOFException;

public class Buffer2 implements ByteSource {
    public void skip(long byteCount) throws EOFException {
    }
}
