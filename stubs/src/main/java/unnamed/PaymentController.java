/* Stand-in for Compose's MutableInteractionSource holder (ProviderCallCoroutine's names); compile-only, see README.md */
package unnamed;

public class PaymentController {
    public Events events;

    /** MutableInteractionSource: a = emit. */
    public interface Events {
        Object a(Object interaction, xn completion);
    }
}
