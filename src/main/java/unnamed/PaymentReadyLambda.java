package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;

/** Shows the payment QR code and "<price> <currency>" while the flow polls. */
public final class PaymentReadyLambda implements b00 {
    private final Bitmap qrCode;
    private final String caption;
    private final Callback status;
    private final Callback qr;

    public PaymentReadyLambda(Bitmap qrCode, String caption, ActivationClient.PaymentResult payment, Callback status,
            Callback qr, xn completion) {
        this.qrCode = qrCode;
        this.caption = caption;
        this.status = status;
        this.qr = qr;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        qr.setValue(qrCode);
        status.setValue(caption + "\nОжидание оплаты…");
        return Unit.INSTANCE;
    }
}
