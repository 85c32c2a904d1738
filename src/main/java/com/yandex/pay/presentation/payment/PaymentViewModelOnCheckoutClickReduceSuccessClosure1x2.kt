/*
 * Stateless reducer that returns a copy of the current PaymentUiState with checkoutButtonState set
 * to CheckedOut and every other field kept. Having no fields, one singleton instance serves every
 * call.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.core.mvi.StateContext
import com.yandex.pay.models.presentation.payment.CheckoutButtonState
import com.yandex.pay.models.presentation.payment.PaymentUiState

internal object PaymentViewModelOnCheckoutClickReduceSuccessClosure1x2 :
    (StateContext<PaymentUiState>) -> PaymentUiState {

    override fun invoke(context: StateContext<PaymentUiState>): PaymentUiState {
        return context.state.copy(checkoutButtonState = CheckoutButtonState.CheckedOut)
    }
}
