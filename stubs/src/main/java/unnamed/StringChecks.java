/* Stand-in for kotlin's CharSequence.isBlank; see README.md */
package unnamed;

public final class StringChecks {
    public static boolean isBlank(String text) { return text == null || text.trim().isEmpty(); }
}
