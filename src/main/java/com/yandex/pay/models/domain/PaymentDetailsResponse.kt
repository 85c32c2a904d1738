/*
 * Result of a payment details request: either the details or the throwable that caused the
 * failure.
 */
package com.yandex.pay.models.domain

internal sealed interface PaymentDetailsResponse {
    data class Success(val paymentDetails: PaymentDetails) : PaymentDetailsResponse
    data class Error(val throwable: Throwable) : PaymentDetailsResponse
}
