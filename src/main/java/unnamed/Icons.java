package unnamed;

import kotlin.Unit;

/**
 * The labels of the status screens' buttons (ComposableSingletons).
 */
public final class Icons {
    public static final ComposableLambda checkContent = label(-1280416523, "Проверить");
    public static final ComposableLambda activateContent = label(-1280407310, "Проверить снова");
    public static final ComposableLambda retryContent = label(-1280398097, "Повторить");

    private Icons() {
    }

    static ComposableLambda label(int key, String text) {
        return new ComposableLambda(key, (b00) (composer, changed) -> {
            TextKt.text(text, null, 0L, 0f, (Composer) composer);
            return Unit.INSTANCE;
        });
    }
}
