/* Stand-in for Compose's SaveableStateRegistryImpl; compile-only, see README.md */
package unnamed;

import java.util.Map;

public final class LazyValues {
    public final Map restored;
    public final ValueFactory canBeSaved;

    public LazyValues(Map restored, ValueFactory canBeSaved) {
        this.restored = restored;
        this.canBeSaved = canBeSaved;
    }
}
