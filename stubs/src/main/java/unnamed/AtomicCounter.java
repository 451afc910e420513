/* Stand-in for java.util.concurrent.atomic.AtomicInteger under a library name; see README.md */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initialValue) {
        super(initialValue);
    }
}
