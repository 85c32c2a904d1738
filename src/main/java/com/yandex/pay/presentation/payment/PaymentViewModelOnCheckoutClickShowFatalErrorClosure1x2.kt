/*
 * Stateless reducer for a fixed error screen: one copy both puts the generic payment error string
 * on the checkout button and hides the web view, so the two always change together. All other
 * fields are kept.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.R
import com.yandex.pay.core.mvi.StateContext
import com.yandex.pay.models.presentation.payment.CheckoutButtonState
import com.yandex.pay.models.presentation.payment.PaymentUiState
import com.yandex.pay.models.presentation.payment.WebViewState

internal object PaymentViewModelOnCheckoutClickShowFatalErrorClosure1x2 :
    (StateContext<PaymentUiState>) -> PaymentUiState {

    override fun invoke(context: StateContext<PaymentUiState>): PaymentUiState =
        context.state.copy(
            checkoutButtonState = CheckoutButtonState.Error(msgRes = R.string.ypay_payment_error),
            webViewState = WebViewState.Hide,
        )
}
