/* Stand-in for okio.BufferedSource.readUtf8LineStrict (compile-only); see README.md */
package unnamed;

import java.io.EOFException;

public interface LineSource {
    String readLineStrict(long limit) throws EOFException;
}
