/*
 * Holds a cashback offer; getOn parses its string amount as an integer.
 */
package com.yandex.pay.models.domain

internal data class Cashback(
    val amount: String,
    val category: String,
    val cashbackLimits: CashbackLimits?,
)
