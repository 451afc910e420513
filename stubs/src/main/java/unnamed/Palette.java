/* Stand-in for the update dialog's colours (dialect B name); see README.md */
package unnamed;

public final class Palette {
    public static final long downloadingTextColor = Colors.primary;
    public static final long progressColor = Colors.primary;
    public static final long percentTextColor = Colors.argb(0xFF9AA3AD);
}
