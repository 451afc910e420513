/*
 * Sends one payment request to paymentController.events in a single resumable step. When loadType
 * is 0 it passes the request as is; any other value wraps it in PriceWrapper first. At label 0 it
 * sets label 1 before calling events.a, so a suspended call resumes into the label 1 branch, which
 * returns Unit.
 */
package unnamed

class ProviderCallCoroutine(
    @JvmField val paymentController: PaymentController,
    @JvmField val paymentRequest: PaymentRequest,
    completion: xn?,
    @JvmField val loadType: Int
) : p81(2, completion), b00 {

    /**
     * Either 0, before events.a is called, or 1, after it is called; any other value makes i
     * throw.
     */
    @JvmField
    var label = 0

    override fun b(completion: xn?, value: Any?): xn {
        // Any loadType other than 0 turns into 1 in the copy, so only the 0 and non-0 cases are
        // told apart.
        return when (this.loadType) {
            0 -> ProviderCallCoroutine(paymentController, paymentRequest, completion, 0)
            else -> ProviderCallCoroutine(paymentController, paymentRequest, completion, 1)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val coroutineScope = value as po?
        val continuation = completion as xn?
        return when (this.loadType) {
            // Both branches do the same thing: they build a fresh copy and run it from label 0.
            0 -> (b(continuation, coroutineScope) as ProviderCallCoroutine).i(Unit)
            else -> (b(continuation, coroutineScope) as ProviderCallCoroutine).i(Unit)
        }
    }

    override fun i(result: Any?): Any? {
        when (this.loadType) {

            0 -> {
                // A resume at label 1 only returns Unit; any other nonzero label throws.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    qg0.J(result)
                } else {
                    qg0.J(result)
                    val events = this.paymentController.events
                    label = 1
                    if (events.a(this.paymentRequest, this) === qo.COROUTINE_SUSPENDED) {
                        return qo.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    qg0.J(result)
                } else {
                    qg0.J(result)
                    val events = this.paymentController.events
                    // Only this path wraps the request before it goes to events.a.
                    val wrapper = PriceWrapper(this.paymentRequest)
                    label = 1
                    if (events.a(wrapper, this) === qo.COROUTINE_SUSPENDED) {
                        return qo.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

        }
    }

}
