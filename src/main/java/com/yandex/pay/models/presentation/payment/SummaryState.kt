/*
 * Order summary data: nullable merchantName, orderSum held as a String, and an enabled flag.
 */
package com.yandex.pay.models.presentation.payment

import com.yandex.pay.CurrencyCode

internal data class SummaryState(
    val merchantName: String?,
    val orderSum: String,
    val currencyCode: CurrencyCode,
    val isEnabled: Boolean,
)
