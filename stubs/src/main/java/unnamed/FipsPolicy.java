/* Stand-in for Tink internals (PrfHmacJce support); compile-only, see README.md */
package unnamed;

public final class FipsPolicy {
    public static boolean isCompatible(int algorithmFips) {
        return true;
    }
}
