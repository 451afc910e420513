package unnamed;

public final class SliderUi {
    private SliderUi() {
    }

    /** Reached only through SliderComposable's restart; no screen of the app shows a slider. */
    public static void content(boolean enabled, boolean readOnly, SliderStateHolder state, BoolState isDragging, SuspendAction onValueChange,
            SliderParams params, float min, float max, float step, UiComposer composer, int changed) {
    }
}
