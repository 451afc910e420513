/*
 * Runs one payment attempt as a resumable state machine: it reads price and payment data from
 * billingClient, shows a bitmap built from the payment URL with a price caption, then polls
 * activation on a growing pause schedule until success, an API error or a deadline. Every
 * suspending call first copies the loop locals into the public fields and sets label, and the
 * matching branch of the second when in i copies them back on resume. Success, network errors,
 * rate limits, timeouts and other exceptions each hand callback (or scope) a different lambda
 * variant. Calls start through invoke, which builds a fresh instance with b and runs i from label
 * 0.
 */
package unnamed

import android.graphics.Bitmap
import io.appmetrica.analytics.AppMetrica
import unnamed.ActivationClient as PaymentApi

/**
 * Constructor arguments are copied into each instance made by b, but the mutable fields below are
 * not, so every run starts at label 0 with empty state.
 */
class PaymentFlowCoroutine(
    @JvmField val billingClient: ActivationManager,
    completion: xn?,
    @JvmField val scope: Action,
    @JvmField val callback: Callback,
    @JvmField val onReady: Callback
) : p81(2, completion), b00 {

    /**
     * Pause schedule saved across suspensions; it is set to null before the timeout report and
     * before both final error reports.
     */
    @JvmField
    var delays: List<*>? = null

    /**
     * Index of the next pause to take from delays; the label 3 resume branch copies it back into
     * the local attempt.
     */
    @JvmField
    var attemptIndex = 0

    /**
     * Nonzero once polling has been stopped; it is saved only before the pause at label 3.
     */
    @JvmField
    var finished = 0

    /**
     * Wall-clock time in milliseconds after which step 2 stops polling.
     */
    @JvmField
    var deadline = 0L

    /**
     * Resume point: 0 is a fresh start, 1 to 9 resume inside the flow, 10 and 11 follow the final
     * error reports, and any other value throws.
     */
    @JvmField
    var label = 0

    override fun b(completion: xn?, value: Any?): xn {
        return PaymentFlowCoroutine(this.billingClient, completion, this.scope, this.callback, this.onReady)
    }

    override fun i(result: Any?): Any? {
        val coroutineSuspended = qo.COROUTINE_SUSPENDED
        when (label) {
            0 -> qg0.J(result)
            in 1..9 -> {
            }
            // Resumed after the final error report
            10, 11 -> {
                qg0.J(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A RateLimitException that escapes the loop reaches failure variant 1, and any other
        // exception reaches reportError.
        try {
            // Local copies of the polling state kept across suspensions
            var delayList: List<*>? = null
            var attempt = 0
            var until = 0L
            var done = 0
            var startPolling = false
            var step = 2
            when (label) {
                0 -> {
                    // The price info supplies the caption text; the created payment supplies the
                    // URL for the bitmap and the alreadyActivated flag.
                    val price = billingClient.getPaymentInfo()
                    val payment = billingClient.createPayment()

                    // An already active payment skips the bitmap and polling: retry variant 0 runs
                    // with label 1, whose resume branch just returns.
                    if (payment.alreadyActivated) {
                        label = 1
                        if (gk1.e0(gg0.a, ShowRetryLambda(scope, null, 0), this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        return Unit
                    }

                    val bitmap: Bitmap = gk1.createBitmap(payment.paymentUrl)
                    // For example, price 299 and currency RUB give the caption "299 RUB".
                    val caption = "${price.price} ${price.currency}"
                    label = 2
                    if (gk1.e0(gg0.a, PaymentReadyLambda(bitmap, caption, payment, this.callback, this.onReady, null), this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    // Polling starts at once if the ready step did not suspend; otherwise the
                    // label 2 resume sets the same flag.
                    startPolling = true
                }
                1, 9 -> {
                    qg0.J(result)
                    return Unit
                }
                2 -> {
                    qg0.J(result)
                    startPolling = true
                }
                3 -> {
                    // Resume after a pause between checks: the saved state is restored and the
                    // next step is a check.
                    done = finished
                    until = deadline
                    attempt = attemptIndex
                    delayList = delays
                    qg0.J(result)
                    step = 1
                }
                4 -> {
                    until = deadline
                    attempt = attemptIndex
                    delayList = delays
                    // Resume after the success report: the next step is the 2500 ms pause, or an
                    // error step if one of the two API exceptions is thrown here.
                    step = try {
                        qg0.J(result)
                        3
                    } catch (e: PaymentApi.RateLimitException) {
                        6
                    } catch (e: PaymentApi.NoNetworkException) {
                        5
                    }
                }
                5 -> {
                    until = deadline
                    attempt = attemptIndex
                    delayList = delays
                    // Resume after the 2500 ms pause: the next step shows retry variant 1.
                    step = try {
                        qg0.J(result)
                        4
                    } catch (e: PaymentApi.RateLimitException) {
                        6
                    } catch (e: PaymentApi.NoNetworkException) {
                        5
                    }
                }
                6 -> {
                    until = deadline
                    attempt = attemptIndex
                    delayList = delays
                    step = try {
                        // Resume after retry variant 1: the flow ends here.
                        qg0.J(result)
                        return Unit
                    } catch (e: PaymentApi.RateLimitException) {
                        6
                    } catch (e: PaymentApi.NoNetworkException) {
                        5
                    }
                }
                else -> {
                    // Labels 7 and 8 resume after a failure or network report and go to step 0,
                    // which stops polling.
                    until = deadline
                    attempt = attemptIndex
                    delayList = delays
                    qg0.J(result)
                    step = 0
                }
            }

            if (startPolling) {
                // Pauses grow by 2 seconds per check, and the last, 10000 ms, repeats once the
                // list runs out.
                delayList = listOf(2000L, 4000L, 6000L, 8000L, 10000L)
                // 1200000 ms puts the deadline 20 minutes after polling starts.
                until = System.currentTimeMillis() + 1200000L
                done = 0
                attempt = 0
                step = 2
            }

            while (true) {
                when (step) {
                    // An error was reported while polling: stop polling
                    0 -> {
                        // With done set, step 2 exits without sending the timeout report.
                        done = 1
                        step = 2
                    }
                    // Check whether the payment went through
                    1 -> {
                        step = try {
                            // A false result goes back to step 2 to wait again; a true result logs
                            // the event and sends status variant 0 with label 4.
                            if (!billingClient.pollActivation()) {
                                2
                            } else {
                                AppMetrica.reportEvent("payment_success")
                                delays = delayList
                                attemptIndex = attempt
                                deadline = until
                                label = 4
                                if (gk1.e0(gg0.a, ReportStatusLambda(callback, null, 0), this) === coroutineSuspended) {
                                    return coroutineSuspended
                                }
                                3
                            }
                        } catch (e: PaymentApi.RateLimitException) {
                            // A rate limit leads to failure variant 0 and a lost network to status
                            // variant 1; both then stop polling.
                            6
                        } catch (e: PaymentApi.NoNetworkException) {
                            5
                        }
                    }
                    // Wait before the next check until the deadline passes
                    2 -> {
                        if (done == 0 && System.currentTimeMillis() < until) {
                            val intervals = delayList!!
                            val next = attempt + 1
                            // The index is capped at size - 1: attempt 0 gives 2000 ms, attempt 3
                            // gives 8000 ms, and attempt 7 uses index 4, giving 10000 ms.
                            val pause = (intervals[minOf(attempt, intervals.size - 1)] as Number).toLong()
                            // These writes must precede the suspending call, because the label 3
                            // resume rebuilds attempt, until, done and the list from them.
                            delays = intervals
                            attemptIndex = next
                            deadline = until
                            finished = done
                            label = 3
                            if (l60.p(pause, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            // Reached only without suspension; a resumed run reads the same value
                            // back from attemptIndex.
                            attempt = next
                            step = 1
                        } else {
                            // If the deadline passed while done is still 0, status variant 2 is
                            // sent with label 9; after a stop through step 0 the flow ends
                            // silently.
                            if (done == 0) {
                                delays = null
                                label = 9
                                if (gk1.e0(gg0.a, ReportStatusLambda(callback, null, 2), this) === coroutineSuspended) {
                                    return coroutineSuspended
                                }
                            }
                            return Unit
                        }
                    }
                    3 -> {
                        step = try {
                            delays = delayList
                            attemptIndex = attempt
                            deadline = until
                            label = 5
                            // Here 2500 is passed to l60.p with label 5, and the resume goes on to
                            // step 4.
                            if (l60.p(2500L, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            4
                        } catch (e: PaymentApi.RateLimitException) {
                            6
                        } catch (e: PaymentApi.NoNetworkException) {
                            5
                        }
                    }
                    4 -> {
                        try {
                            delays = delayList
                            attemptIndex = attempt
                            deadline = until
                            label = 6
                            // Retry variant 1 runs with label 6 and ends the flow whether or not
                            // it suspends.
                            if (gk1.e0(gg0.a, ShowRetryLambda(scope, null, 1), this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            return Unit
                        } catch (e: PaymentApi.RateLimitException) {
                            step = 6
                        } catch (e: PaymentApi.NoNetworkException) {
                            step = 5
                        }
                    }
                    5 -> {
                        delays = delayList
                        attemptIndex = attempt
                        deadline = until
                        label = 8
                        // A lost network sends status variant 1 with label 8, then step 0 stops
                        // polling.
                        if (gk1.e0(gg0.a, ReportStatusLambda(callback, null, 1), this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        step = 0
                    }
                    else -> {
                        delays = delayList
                        attemptIndex = attempt
                        deadline = until
                        label = 7
                        // Step 6, a rate limit while checking, gives billingClient and callback to
                        // failure variant 0 with label 7, then stops polling.
                        if (gk1.e0(gg0.a, ActivationFailureLambda(billingClient, callback, null, 0), this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        step = 0
                    }
                }
            }
        } catch (e: PaymentApi.RateLimitException) {
            delays = null
            label = 10
            // Failure variant 1 with label 10 ends the flow; label 10's resume branch returns
            // Unit.
            if (gk1.e0(gg0.a, ActivationFailureLambda(billingClient, callback, null, 1), this) !== coroutineSuspended) {
                return Unit
            }
            return coroutineSuspended
        } catch (e: Exception) {
            return reportError(e)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // A fresh copy from b runs the flow from label 0, so state left in this instance is not
        // reused.
        val coroutineScope = value as po?
        return (b(completion as xn?, coroutineScope) as PaymentFlowCoroutine).i(Unit)
    }

    private fun reportError(e: Exception): Any? {
        // A null message falls back to fixed text; the flag is true when any of three keywords
        // appears, ignoring case, so "Payment declined" sets it.
        val msg = e.message ?: "Неизвестная ошибка"
        val hasPaymentKeyword = msg.contains("payment", true) ||
            msg.contains("оплат", true) ||
            msg.contains("yookassa", true)
        delays = null
        // Label 11's resume branch returns Unit, so the flow ends after this report.
        label = 11
        if (gk1.e0(gg0.a, ReportErrorLambda(msg, hasPaymentKeyword, callback, null), this) === qo.COROUTINE_SUSPENDED) {
            return qo.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
