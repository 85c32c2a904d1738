/*
 * Merchant id, amount and currency, with the amount kept as a string rather than a number.
 */
package com.yandex.pay.models.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class CheckoutSheet(
    @SerialName("merchant_id") val merchantId: String,
    val amount: String,
    val currency: String,
)
