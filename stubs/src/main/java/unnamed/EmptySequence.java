/* Stand-in for Kotlin stdlib collection/sequence internals (compile-only); see README.md */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptySequence implements ItemIterable {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
