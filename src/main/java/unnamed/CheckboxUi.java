package unnamed;

public final class CheckboxUi {
    private CheckboxUi() {
    }

    /** Reached only through CheckboxContent's restart; no screen of the app shows a checkbox. */
    public static void content(ContentScope scope, ScopeHolder painter, ModifierValue modifier, SuspendFunction2 onCheckedChange, boolean enabled,
            InteractionHolder interactionSource, CheckboxColors colors, SuspendAction shape, UiComposer composer, int changed) {
    }
}
