/*
 * Builds a LazyValues view over the map stored under key in valueStore.values, paired with a type
 * 22 ValueFactory over the same store. valid starts out true.
 */
package unnamed;

import java.util.Map;

public final class LazyValueHolder {
    public final LazyValues lazyValues;
    public final Object key;
    public boolean valid;

    public LazyValueHolder(ValueStore valueStore, Object key) {
        this.key = key;
        this.valid = true;
        Map map = (Map) valueStore.values.get(key);
        ValueFactory factory = new ValueFactory(22, valueStore);
        ValueTransformer transformer = LazyValueDefaults.DEFAULT_TRANSFORMER;
        lazyValues = new LazyValues(map, factory);
    }
}
