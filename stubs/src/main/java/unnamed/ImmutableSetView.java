/* Stand-in for kotlinx.collections.immutable PersistentHashMap internals as embedded in Compose runtime (compile-only); see README.md */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public class ImmutableSetView extends AbstractSet {
    public final PersistentHashMap map;
    public final int mode;

    public ImmutableSetView(PersistentHashMap map, int mode) {
        this.map = map;
        this.mode = mode;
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
