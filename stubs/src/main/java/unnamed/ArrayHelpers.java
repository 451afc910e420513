/* Stand-in for androidx.collection scatter-map internals; compile-only, see README.md */
package unnamed;

public final class ArrayHelpers {
    public static void fillEmpty(long[] metadata) {
    }
}
