/* Stand-in for kotlin.io.CloseableKt under the shortened name ActionRunnable2 uses; hands on to it. */
package unnamed;

import java.io.Closeable;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
