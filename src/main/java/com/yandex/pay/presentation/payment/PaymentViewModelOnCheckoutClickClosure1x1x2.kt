/*
 * A reducer step that sets the web view state to Hide on the current UI state, copying all other
 * fields unchanged.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.core.mvi.StateContext
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.models.presentation.payment.WebViewState

internal object PaymentViewModelOnCheckoutClickClosure1x1x2 : (StateContext<PaymentUiState>) -> PaymentUiState {

    override fun invoke(stateContext: StateContext<PaymentUiState>): PaymentUiState {
        return stateContext.state.copy(webViewState = WebViewState.Hide)
    }
}
