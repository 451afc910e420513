/* Stand-in for kotlinx.collections.immutable PersistentHashMap internals as embedded in Compose runtime (compile-only); see README.md */
package unnamed;

public interface PersistentMap {
    PersistentMapBuilder builder();
}
