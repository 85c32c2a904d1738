package com.yandex.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные платежа: корзина, валюта, номер заказа и метаданные мерчанта.
 */
@Parcelize
data class PaymentData(
    val cart: PaymentCart,
    val currencyCode: CurrencyCode,
    val orderId: OrderId?,
    val metadata: Metadata?,
) : Parcelable
