/* Stand-in for Compose's PressInteraction.Press (ProviderCallCoroutine's name); compile-only, see README.md */
package unnamed;

public class PaymentRequest {
}
