/*
 * Ends the payment flow: it reads the stored payment result, sends one analytics event that
 * matches the result's kind, then passes that same result to the router to finish.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.YPayResult
import com.yandex.pay.base.architecture.dagger.scopes.ActivityScope
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.data.payment.PaymentResultRepository
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import javax.inject.Inject

@ActivityScope
internal class FinishPaymentHandler @Inject constructor(
    private val router: Router,
    private val metrica: Metrica,
    private val resultRepository: PaymentResultRepository,
) {
    fun finish() {
        // The result is read once, so the analytics event and the router both get the same value.
        val result = resultRepository.get()
        when (result) {
            is YPayResult.Cancelled -> metrica.send(Event.PayCancel)
            is YPayResult.Failure -> metrica.send(Event.PayFailure(message = result.errorMsg))
            is YPayResult.Success -> metrica.send(Event.PaySuccess)
        }
        router.finish(result = result)
    }
}
