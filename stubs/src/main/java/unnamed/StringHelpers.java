/* Stand-in for Kotlin's string-concatenation helper used by Tink code; see README.md */
package unnamed;

public final class StringHelpers {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
