/*
 * A read-only Map base. Most of its members cast this to PersistentHashMap to read its size field
 * or to build views over it. Every mutator throws UnsupportedOperationException. entrySet and
 * keySet both return an ImmutableSetView, told apart only by the second argument, 0 for entries
 * and 1 for keys. containsValue, hashCode and toString all work through the entry-set view, and
 * values returns an ImmutableValuesView.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ImmutableMap implements Map<Object, Object>, KMappedMarker {
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Scans every entry and compares each value with Intrinsics.areEqual, so the cost grows with
     * the size of the map. An empty map returns false without building an iterator.
     */
    @Override
    public boolean containsValue(Object obj) {
        Set<Entry<Object, Object>> entry = this.entrySet();
        if (entry.isEmpty()) {
            return false;
        }
        Iterator<Entry<Object, Object>> iterator = entry.iterator();
        while (iterator.hasNext()) {
            Entry<Object, Object> e = iterator.next();
            Object value = e.getValue();
            if (Intrinsics.areEqual(value, obj)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return new ImmutableSetView((PersistentHashMap) this, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any Map counts as equal when the sizes match and every one of its entries maps to the
        // same value here. Because the sizes are equal, this check in one direction is enough.
        if (other instanceof Map) {
            PersistentHashMap thisMap = (PersistentHashMap) this;
            Map otherMap = (Map) other;

            // size
            if (thisMap.size != otherMap.size()) {
                return false;
            }

            // entry set
            Iterable otherEntrySet = otherMap.entrySet();
            // Equal sizes together with an empty entry set on the other map mean both maps are
            // empty.
            if (otherEntrySet instanceof Collection && ((Collection<?>) otherEntrySet).isEmpty()) {
                return true;
            }

            Iterator iterator = otherEntrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
                // A null entry in the other map's entry set makes the maps unequal instead of
                // throwing.
                if (entry == null) {
                    return false;
                }
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object thisValue = thisMap.get(key);
                if (!Intrinsics.areEqual(value, thisValue)) {
                    return false;
                }
                // A null from get can mean the key is missing, so containsKey separates the cases.
                // For example, other {k=null} against this {j=null} fails here, because k is
                // absent.
                if (thisValue == null && !thisMap.containsKey(key)) {
                    return false;
                }
            }

            // every entry matches
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return ((PersistentHashMap) this).size == 0;
    }

    @Override
    public final Set<Object> keySet() {
        return new ImmutableSetView((PersistentHashMap) this, 1);
    }

    @Override
    public final Object put(Object object1, Object object2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return ((PersistentHashMap) this).size;
    }

    @Override
    public final String toString() {
        // Renders the map as {a=1, b=2}: the entry-set view is joined with ", " between braces,
        // and each entry is formatted through an EntryFormatter bound to this map.
        return ListUtilsKt.joinToString(
                this.entrySet(), ", ", "{",
                "}", new EntryFormatter(1, this), 24
        );
    }

    @Override
    public final Collection<Object> values() {
        return new ImmutableValuesView((PersistentHashMap) this);
    }
}
