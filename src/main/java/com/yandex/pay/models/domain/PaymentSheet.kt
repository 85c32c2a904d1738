package com.yandex.pay.models.domain

import com.yandex.pay.CurrencyCode
import com.yandex.pay.Locale
import com.yandex.pay.MerchantId
import com.yandex.pay.Metadata
import com.yandex.pay.OrderId
import com.yandex.pay.PaymentCart

/**
 * Платёж, который открыл мерчант: данные PaymentData вместе с мерчантом и языком.
 */
internal data class PaymentSheet(
    val merchantId: MerchantId,
    val currencyCode: CurrencyCode,
    val cart: PaymentCart,
    val orderId: OrderId?,
    val locale: Locale?,
    val metadata: Metadata?,
)
