package unnamed;

import kotlin.Unit;

/** Any other failure of the payment flow: its message on the screen. */
public final class ReportErrorLambda implements b00 {
    private final String message;
    private final boolean paymentError;
    private final Callback status;

    public ReportErrorLambda(String message, boolean paymentError, Callback status, xn completion) {
        this.message = message;
        this.paymentError = paymentError;
        this.status = status;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Logger.warn("Payment", "payment flow failed: " + message);
        status.setValue((paymentError ? "Ошибка оплаты: " : "Ошибка: ") + message);
        return Unit.INSTANCE;
    }
}
