/*
 * Holds one discount decoded from JSON, with the discount_id key mapped onto id.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class DiscountDto(
    @SerialName("discount_id") val id: String,
    val amount: String,
    val description: String
)
