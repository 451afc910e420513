/* Stand-in for Kotlin stdlib collection/sequence internals (compile-only); see README.md */
package unnamed;

import java.util.Iterator;

public class ConstrainedSequence implements ItemIterable {
    private final SequenceWrapper sequence;

    public ConstrainedSequence(SequenceWrapper sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
