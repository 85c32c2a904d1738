/*
 * A reducer step that replaces only the checkout button state with CheckingOut, leaving every
 * other field of the current UI state unchanged.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.core.mvi.StateContext
import com.yandex.pay.models.presentation.payment.CheckoutButtonState
import com.yandex.pay.models.presentation.payment.PaymentUiState

internal object PaymentViewModelOnCheckoutClickClosure1x1x1 : (StateContext<PaymentUiState>) -> PaymentUiState {

    override fun invoke(stateContext: StateContext<PaymentUiState>): PaymentUiState {
        return stateContext.state.copy(checkoutButtonState = CheckoutButtonState.CheckingOut)
    }
}
