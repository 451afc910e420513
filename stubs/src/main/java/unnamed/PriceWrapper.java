/* Stand-in for Compose's PressInteraction.Release (ProviderCallCoroutine's name); compile-only, see README.md */
package unnamed;

public final class PriceWrapper {
    public final PaymentRequest press;

    public PriceWrapper(PaymentRequest press) {
        this.press = press;
    }
}
