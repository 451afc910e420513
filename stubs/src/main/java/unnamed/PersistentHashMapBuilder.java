/* Stand-in for kotlinx.collections.immutable PersistentHashMap internals as embedded in Compose runtime (compile-only); see README.md */
package unnamed;

public class PersistentHashMapBuilder implements PersistentMapBuilder {
    public final PersistentHashMap map;

    public PersistentHashMapBuilder(PersistentHashMap map) {
        this.map = map;
    }
}
