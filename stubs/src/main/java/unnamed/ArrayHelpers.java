/* Stand-in for androidx.collection scatter-map internals; compile-only, see stubs/README.md */
package unnamed;

public final class ArrayHelpers {
    public static void fillEmpty(long[] metadata) {
    }
}
