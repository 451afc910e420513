package unnamed;

public final class ThemeKt {
    private ThemeKt() {
    }

    /** AppTheme { content }: the colours and text styles are the composer's defaults (Colors, Typography). */
    public static void appTheme(ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
