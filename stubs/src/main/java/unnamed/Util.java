/* Stand-in for okhttp3.internal.Util.skipAll, which takes okio's Source (compile-only); see README.md */
package unnamed;

import java.io.IOException;

public final class Util {
    public static boolean skipAll(AbstractSource source, int timeoutMillis) throws IOException {
        return false;
    }
}
