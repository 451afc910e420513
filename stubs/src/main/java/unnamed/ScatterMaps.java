/* Stand-in for androidx.collection scatter-map internals; compile-only, see README.md */
package unnamed;

public final class ScatterMaps {
    public static final long[] emptyGroup = new long[1];

    public static int unloadedCapacity(int capacity) {
        return capacity;
    }

    public static int normalizeCapacity(int capacity) {
        return capacity;
    }
}
