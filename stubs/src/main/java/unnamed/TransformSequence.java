/* Stand-in for Kotlin stdlib collection/sequence internals (compile-only); see README.md */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public class TransformSequence implements ItemIterable {
    public final Object source;
    public final Predicate function;

    public TransformSequence(Object source, Predicate function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
