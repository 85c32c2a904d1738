/*
 * A spending window with its limit and amount spent; getOn compares these two values.
 */
package com.yandex.pay.models.domain

import com.yandex.pay.CurrencyCode

data class CashbackLimits(
    val periodStart: String,
    val periodEnd: String,
    val spendingLimit: Double,
    val spent: Double,
    val currency: CurrencyCode
)
