/*
 * Builds a PlusPoints state from a point count, passing the number through unchanged, e.g. 5 gives
 * PlusPoints(5).
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.models.presentation.payment.PlusPointsState

internal object PaymentViewModelObservePaymentDetailsReduceSuccessPlusPointsStateClosure1x2x3 : (Int) -> PlusPointsState {

    override fun invoke(points: Int): PlusPointsState = PlusPointsState.PlusPoints(points)
}
