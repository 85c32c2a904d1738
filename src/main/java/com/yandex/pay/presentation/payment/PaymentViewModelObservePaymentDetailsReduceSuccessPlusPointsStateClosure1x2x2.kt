/*
 * Supplies the PlusPointLimitReached state as a no-argument function that always returns that
 * value.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.models.presentation.payment.PlusPointsState

internal object PaymentViewModelObservePaymentDetailsReduceSuccessPlusPointsStateClosure1x2x2 : () -> PlusPointsState {

    override fun invoke(): PlusPointsState = PlusPointsState.PlusPointLimitReached
}
