/* Stand-in for kotlin.text.StringsKt.indexOf$default (compile-only); see README.md */
package unnamed;

public final class StringExtensions {
    public static int indexOf(String text, char c, int startIndex, int defaultMask) {
        return text.indexOf(c, startIndex);
    }
}
