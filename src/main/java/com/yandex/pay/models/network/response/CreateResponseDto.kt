/*
 * Response of YPayApi.create, nested under order. It holds the order id, a separately typed
 * checkout_order_id, the currency and the cart, and all four keys must be present.
 */
package com.yandex.pay.models.network.response

import com.yandex.pay.CurrencyCode
import com.yandex.pay.models.domain.CheckoutOrderId
import com.yandex.pay.models.network.CartDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class CreateResponseDto(val order: Order) {

    @Serializable
    class Order(
        @SerialName("order_id") val orderId: String,
        @SerialName("checkout_order_id") val checkoutOrderId: CheckoutOrderId,
        @SerialName("currency_code") val currencyCode: CurrencyCode,
        val cart: CartDto,
    )
}
