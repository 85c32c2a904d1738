/*
 * Turns a cashback that may be null into exactly one of three callbacks and returns what that
 * callback returns.
 */
@file:JvmName("CashbackKt")

package com.yandex.pay.models.domain

internal inline fun <T> Cashback?.getOn(
    noCashback: () -> T,
    limitReached: () -> T,
    hasCashback: (Int) -> T
): T {
    if (this == null) return noCashback()
    val cashback = amount.toIntOrNull()
    // A zero, negative or non-integer amount such as "1.5", or missing limits, all count as no
    // cashback.
    return if (cashback == null || cashback <= 0 || cashbackLimits == null) {
        noCashback()
    } else if (cashbackLimits.spent >= cashbackLimits.spendingLimit) {
        limitReached()
    } else {
        hasCashback(cashback)
    }
}
