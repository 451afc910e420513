/* Stand-in for Kotlin stdlib collection/sequence internals (compile-only); see README.md */
package unnamed;

public final class Texts {
    public static String concat(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }
}
