/*
 * Keeps bit flags in one AtomicInteger so they can be tested and added from several threads
 * without a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Thread-safe flag container using atomic bit operations
public abstract class AtomicFlagSet implements FlagSet {
    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int flag) {
        return (flag & flags.get()) != 0;
    }

    public final void addFlag(int flag) {
        while (true) {
            int current = flags.get();
            // The loop retries when another thread changed the word between get and compareAndSet,
            // and it exits at once if the bit is already set.
            if ((current & flag) != 0 || // Already set
                    flags.compareAndSet(current, current | flag)) {
                break;
            }
        }
    }
}
