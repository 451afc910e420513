/* Stand-in for Material3 CircularProgressIndicator / LinearProgressIndicator as ProgressBars; see README.md */
package unnamed;

public final class ProgressIndicators {
    /** Indeterminate circle; default bits: 0 modifier, 1 color. */
    public static void indicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        ViewNode n = composer.add(Layout.leaf(ViewNode.SPINNER, (defaults & 1) != 0 ? null : modifier));
        n.color = (defaults & 2) != 0 ? null : Long.valueOf(color);
    }

    /** progress.invoke() gives the fraction 0..1; color 0 = default. */
    public static void linear(ScopeHolder progress, Modifier modifier, long color, long trackColor, Composer composer,
            int changed) {
        ViewNode n = composer.add(Layout.leaf(ViewNode.BAR, modifier));
        n.progress = ((Number) progress.invoke()).floatValue();
        n.color = color == 0 ? null : Long.valueOf(color);
    }
}
