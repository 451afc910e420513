/* Stand-in for Compose's end of an inline Layout (dialect B name); see README.md */
package unnamed;

public final class GroupEnds {
    public static void close(UiComposer composer, boolean a, boolean b, boolean c, boolean d) { Rows.endLayout(composer, a, b, c, d); }
}
