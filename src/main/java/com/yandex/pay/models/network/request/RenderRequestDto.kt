/*
 * Merchant, currency and cart are required, while order id and metadata default to null. Metadata
 * is sent as a plain string, not as an object.
 */
package com.yandex.pay.models.network.request

import com.yandex.pay.CurrencyCode
import com.yandex.pay.models.network.CartDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class RenderRequestDto(
    @SerialName("merchant_id") val merchantId: String,
    @SerialName("currency_code") val currencyCode: CurrencyCode,
    val cart: CartDto,
    @SerialName("order_id") val orderId: String? = null,
    val metadata: String? = null,
)
