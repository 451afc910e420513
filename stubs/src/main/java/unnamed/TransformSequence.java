/* Stand-in for Kotlin stdlib collection/sequence internals (compile-only); see README.md */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public class TransformSequence implements ItemIterable {
    public final Object source;
    public final Function1 function;

    public TransformSequence(Object source, Function1 function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator iterator() {
        // Always empty, whereas Kotlin's TransformingSequence yields each mapped source item.
        return Collections.emptyIterator();
    }
}
