/*
 * Cashback limit for one period. Start, end, limit and spent amount all arrive as strings, and the
 * currency is decoded as a CurrencyCode.
 */
package com.yandex.pay.models.network.response

import com.yandex.pay.CurrencyCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class CashbackLimitsDto(
    @SerialName("period_start") val periodStart: String,
    @SerialName("period_end") val periodEnd: String,
    @SerialName("spending_limit") val spendingLimit: String,
    val spent: String,
    val currency: CurrencyCode,
)
