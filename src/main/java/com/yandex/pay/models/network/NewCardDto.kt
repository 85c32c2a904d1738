package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The card data that is encrypted for binding.
 */
@Serializable
internal class NewCardDto(
    @SerialName("card_number") val cardNumber: String,
    @SerialName("expiration_month") val expireMonth: String,
    @SerialName("expiration_year") val expireYear: String,
    val cvn: String,
)
