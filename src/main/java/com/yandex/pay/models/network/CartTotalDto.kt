/*
 * Carries a cart total in JSON: amount is required, label defaults to null.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CartTotalDto(
    @SerialName("amount")
    val amount: String,
    @SerialName("label")
    val label: String? = null,
) {
    companion object
}
