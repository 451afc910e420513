package unnamed;

/**
 * The label of the per-item button in ComposeContentLambda kind 5.
 */
public final class UiSingletons {
    public static final ComposableLambda buttonContent = Icons.label(1072684300, "Выбрать");

    private UiSingletons() {
    }
}
