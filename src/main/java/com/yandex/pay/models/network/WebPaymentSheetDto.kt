/*
 * Serializable payment sheet that combines merchant, currency, cart and optional order details.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

/**
 * The three nullable fields default to null, so serialized input may omit them.
 */
@Serializable
internal class WebPaymentSheetDto(
    val version: Int,
    val merchantId: String,
    val currencyCode: CurrencyCodeDto,
    val cart: WebCartDto,
    val orderId: String? = null,
    val locale: LocaleDto? = null,
    val metadata: String? = null,
)
