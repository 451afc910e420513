/*
 * Draws the activation screen from two remembered states and starts payment from its button. The
 * states survive recomposition and are read while drawing. They are written by the button and by
 * the payment flow it launches.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;

/**
 * The activation screen: the pay button runs PaymentFlowCoroutine in the background; its result lambdas set
 * {@code qr} (the QR Bitmap) and {@code status} (the line under it).
 */
public final class ActivationScreen {
    private ActivationScreen() {
    }

    public static void show(ActivationManager manager, Action onActivated, Composer composer, int changed) {
        composer.startReplaceableGroup(-1409617264);
        // Remembered values are matched by position, so status must stay the first call and qr the
        // second; swapping them would hand each one the other's stored state.
        Callback status = remember(composer);
        Callback qr = remember(composer);
        composer.endGroup(false);
        Layout.box(composer, Dimensions.EMPTY.fillMaxSize().background(Colors.background), Dispatcher.boxAlignment, () ->
                Layout.column(composer, Dimensions.EMPTY, Arrangement.top, Dispatcher.columnAlignment, () -> {
                    TextKt.text("Активация", null, Colors.onSurface, 28f, composer);
                    TextKt.text("Приложение не активировано. Оплатите лицензию по QR-коду.", Dimensions.EMPTY.padding(40, 12),
                            Colors.onSurface, 20f, composer);
                    Bitmap bitmap = (Bitmap) qr.getValue();
                    if (bitmap != null) {
                        Layout.image(composer, bitmap, Dimensions.EMPTY.size(280));
                    }
                    String text = (String) status.getValue();
                    if (text != null) {
                        TextKt.text(text, Dimensions.EMPTY.padding(40, 12), Colors.onSurface, 20f, composer);
                    }
                    Layout.button(composer, () -> {
                        // The old QR and text are cleared before the flow starts, so a repeat tap
                        // never shows a stale code while the new one is prepared.
                        qr.setValue(null);
                        status.setValue("Подготовка оплаты…");
                        gk1.O(gg0.io, null, new PaymentFlowCoroutine(manager, null, onActivated, status, qr), 0);
                        return Unit.INSTANCE;
                    }, true, "Оплатить", Dimensions.EMPTY);
                }));
    }

    private static Callback remember(Composer composer) {
        Object value = composer.rememberedValue();
        // On first composition the slot is empty and a fresh null state is stored; later
        // compositions get the same state back.
        if (value == SlotMarkers.EMPTY) {
            value = new SnapshotMutableState(null);
            composer.updateRememberedValue(value);
        }
        return (Callback) value;
    }
}
