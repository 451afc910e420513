package unnamed;

import kotlin.Unit;

/** Polling outcome: 0 paid, 1 no network, 2 deadline passed. */
public final class ReportStatusLambda implements b00 {
    private static final String[] TEXTS = {
            "Оплата получена", "Нет подключения к интернету", "Время ожидания оплаты истекло"};
    private final Callback status;
    private final int mode;

    public ReportStatusLambda(Callback status, xn completion, int mode) {
        this.status = status;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        status.setValue(TEXTS[mode]);
        return Unit.INSTANCE;
    }
}
