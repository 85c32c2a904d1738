/*
 * Groups render details with a cashback that may be null.
 */
package com.yandex.pay.models.domain

internal data class PaymentDetails(
    val renderDetails: RenderDetails,
    val cashback: Cashback?,
)
