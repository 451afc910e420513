/* Stand-in for kotlin.Lazy (SynchronizedLazyImpl) under the shortened name ActionRunnable2 uses. */
package unnamed;

import java.util.function.Supplier;

public final class ClientLazy {
    private final Supplier<Object> initializer;
    private Object value;

    public ClientLazy(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (value == null) {
            value = initializer.get();
        }
        return value;
    }
}
