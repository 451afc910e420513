/* Stand-in for okhttp3.internal.Util; see README.md */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public final class Util {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static boolean skipAll(AbstractSource source, int timeoutMillis) throws IOException {
        return false;
    }

    public static void closeQuietly(Socket socket) {
        okhttp3.internal.Util.closeQuietly(socket);
    }
}
