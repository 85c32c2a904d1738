package com.yandex.pay.models.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of a card binding payment: [status] and, when 3-D Secure is needed, its page.
 */
@Serializable
internal class CheckCardBindingResponseDto(
    val status: String,
    @SerialName("redirect_3ds_url") val redirect3dsUrl: String? = null,
    @SerialName("payment_method_id") val paymentMethodId: String? = null,
)
