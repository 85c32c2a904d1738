/*
 * Wraps one cashback whose amount and category are strings; the cashback_limits block defaults to
 * null.
 */
package com.yandex.pay.models.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class CashbackResponseDto(val cashback: Cashback) {

    @Serializable
    class Cashback(
        val amount: String,
        val category: String,
        @SerialName("cashback_limits") val cashbackLimits: CashbackLimitsDto? = null,
    )
}
