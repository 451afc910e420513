/* Stand-in for Material3 ButtonDefaults.buttonColors; see README.md */
package unnamed;

public final class CardDefaults {
    public static final CardColors defaultColors = new CardColors(Colors.primary);

    public static CardColors colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        // Drops all colours but containerColor, unlike Material3.
        return new CardColors(containerColor);
    }
}
