/*
 * Formats a decimal price string as a localized currency amount, or returns the input unchanged.
 */
package com.yandex.pay.presentation.payment

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object PriceFormatter {
    fun format(
        currency: Currency,
        locale: Locale,
        value: String,
    ): String {
        // BigDecimal keeps exact digits. Input such as "12,50" fails to parse and is returned raw.
        val amount = value.toBigDecimalOrNull()
        return amount?.let {
            val formatter = NumberFormat.getCurrencyInstance(locale)
            formatter.currency = currency
            formatter.format(amount)
        } ?: value
    }
}
