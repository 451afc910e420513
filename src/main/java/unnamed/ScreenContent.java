package unnamed;

public final class ScreenContent {
    private ScreenContent() {
    }

    /** A labelled button on the given colour. */
    public static void render(ScreenState state, String label, Action onAction, long color, Composer composer, int changed, int defaults) {
        Layout.button(composer, onAction, true, label, Dimensions.EMPTY.background(color));
    }
}
