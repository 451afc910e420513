/*
 * Reports a rate-limited activation request by writing a retry message into the status state, with
 * the wait rounded up to whole minutes.
 */
package unnamed;

import kotlin.Unit;

/** Rate limit, while polling (mode 0) or when the payment was asked for (mode 1). */
public final class ActivationFailureLambda implements b00 {
    private final ActivationManager manager;
    private final Callback status;
    private final int mode;

    public ActivationFailureLambda(ActivationManager manager, Callback status, xn completion, int mode) {
        this.manager = manager;
        this.status = status;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Rounds up: 61 000 ms left gives 2 minutes and 1 ms gives 1, while 0 or less gives 0,
        // which selects the "later" wording.
        long minutes = (manager.getRateLimitRemaining() + 59_999L) / 60_000L;
        Logger.warn("Payment", "rate limited (mode " + mode + ")");
        status.setValue("Слишком много запросов. Повторите "
                + (minutes > 0 ? "через " + minutes + " мин." : "позже."));
        return Unit.INSTANCE;
    }
}
