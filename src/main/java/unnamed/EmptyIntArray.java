/*
 * Publishes a shared zero-length int array, built in a static initializer that first sizes and
 * marks a metadata table of longs through ScatterMaps.
 */
package unnamed;

public abstract class EmptyIntArray {

    public static final int[] emptyIntArray;

    static {
        long[] metadata = ScatterMaps.emptyGroup;
        int count = ScatterMaps.unloadedCapacity(0);
        int needed;
        if (count > 0) {
            needed = Math.max(7, ScatterMaps.normalizeCapacity(count));
        } else {
            needed = 0;
        }
        if (needed != 0) {
            // Rounds needed plus 15 down to a multiple of 8, then divides by 8. For example,
            // needed 7 gives (22 & ~7) >> 3 = 2 longs.
            metadata = new long[(needed + 15 & ~7) >> 3];
            ArrayHelpers.fillEmpty(metadata);
        }
        // Each long packs eight one-byte slots, so byte position needed is long needed / 8 at bit
        // offset (needed % 8) * 8. For example, 7 gives long 0, bits 56 to 63.
        int index = needed >> 3;
        int shift = (needed & 7) << 3;
        long value = metadata[index];
        long mask = 255L << shift;
        metadata[index] = value & ~mask | mask;
        int[] keys = new int[needed];
        emptyIntArray = new int[0];
    }
}
