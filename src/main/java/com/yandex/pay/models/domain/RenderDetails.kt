package com.yandex.pay.models.domain

import com.yandex.pay.CurrencyCode

/**
 * The order as the backend renders it.
 */
internal data class RenderDetails(
    val currencyCode: CurrencyCode,
    val cart: Cart,
    val billingContact: BillingContact?,
    val encryptedToken: EncryptedToken?,
)
