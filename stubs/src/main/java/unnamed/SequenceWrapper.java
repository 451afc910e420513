/* Stand-in for Kotlin stdlib collection/sequence internals (compile-only); see README.md */
package unnamed;

import java.util.Iterator;

public class SequenceWrapper implements ItemIterable {
    public final int kind;
    public final Object source;

    public SequenceWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source instanceof Iterator ? (Iterator) source : ((ItemIterable) source).iterator();
    }
}
