/*
 * States of payment processing: initial, showing or hiding a 3DS challenge, loading a hidden
 * iframe with a cookie, and a final error or success carrying an order id.
 */
package com.yandex.pay.models.presentation.paymentprocessing

import com.yandex.pay.OrderId
import com.yandex.pay.models.domain.Cookie

internal sealed interface PaymentState {
    object Initial : PaymentState
    data class Show3DS(val challengeUrl: String, val headers: Map<String, String>) : PaymentState

    data class LoadHiddenIframe(val url: String, val cookie: Cookie) : PaymentState

    object Hide3DS : PaymentState

    data class Error(val error: Throwable) : PaymentState

    data class Success(val orderId: OrderId) : PaymentState
}
