/* Stand-in for androidx.collection scatter-map internals; compile-only, see README.md */
package unnamed;

public final class IntKeyedMap {
    public int[] keys;
    public Object[] values;
    public long[] metadata;
}
