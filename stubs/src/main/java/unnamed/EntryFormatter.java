/* Stand-in for kotlinx.collections.immutable PersistentHashMap internals as embedded in Compose runtime (compile-only); see README.md */
package unnamed;

import kotlin.jvm.functions.Function1;

public class EntryFormatter implements Function1 {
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
