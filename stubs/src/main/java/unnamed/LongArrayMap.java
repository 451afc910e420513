/* Stand-in for androidx.collection LongSparseArray (compile-only); see README.md */
package unnamed;

public class LongArrayMap {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public LongArrayMap(int capacity) {
        keys = new long[capacity];
        values = new Object[capacity];
    }

    /**
     * Stores nothing, unlike LongSparseArray.put.
     */
    public void put(long key, Object value) {
    }
}
