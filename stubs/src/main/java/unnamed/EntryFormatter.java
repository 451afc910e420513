/* Stand-in for kotlinx.collections.immutable PersistentHashMap internals as embedded in Compose runtime (compile-only); see README.md */
package unnamed;

public class EntryFormatter implements Predicate {
    public final int kind;
    public final ImmutableMap map;

    public EntryFormatter(int kind, ImmutableMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Object invoke(Object entry) {
        return String.valueOf(entry);
    }
}
