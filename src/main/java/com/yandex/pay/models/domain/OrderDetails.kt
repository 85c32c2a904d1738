package com.yandex.pay.models.domain

import com.yandex.pay.CurrencyCode
import com.yandex.pay.OrderId

/**
 * The order the backend created.
 */
internal data class OrderDetails(
    val orderId: OrderId,
    val checkoutOrderId: CheckoutOrderId,
    val currencyCode: CurrencyCode,
    val cart: Cart,
)
