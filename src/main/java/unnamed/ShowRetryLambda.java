package unnamed;

import kotlin.Unit;

/** On the main thread after payment (mode 1) or when already activated (mode 0): the screen checks the status again. */
public final class ShowRetryLambda implements b00 {
    private final Action onActivated;
    private final int mode;

    public ShowRetryLambda(Action onActivated, xn completion, int mode) {
        this.onActivated = onActivated;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Logger.info("Payment", "activated (mode " + mode + "), checking the status again");
        onActivated.invoke();
        return Unit.INSTANCE;
    }
}
