/* Stand-in for Compose's TextAlign values; alignment() is TextAlign.Center; see README.md */
package unnamed;

public final class TextDefaults {
    public static final Object CENTER = "center";

    public static Object alignment() {
        return CENTER;
    }
}
