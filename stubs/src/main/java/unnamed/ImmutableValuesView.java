/* Stand-in for kotlinx.collections.immutable PersistentHashMap internals as embedded in Compose runtime (compile-only); see README.md */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

public class ImmutableValuesView extends AbstractCollection {
    public final PersistentHashMap map;

    public ImmutableValuesView(PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}
