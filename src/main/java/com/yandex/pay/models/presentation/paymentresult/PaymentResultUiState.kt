/*
 * State of the payment result screen: success or error, each holding the list of items to show.
 */
package com.yandex.pay.models.presentation.paymentresult

import com.yandex.pay.presentation.paymentresult.PaymentResultItem

internal sealed interface PaymentResultUiState {
    class Success(val content: List<PaymentResultItem>) : PaymentResultUiState
    class Error(val content: List<PaymentResultItem>) : PaymentResultUiState
}
