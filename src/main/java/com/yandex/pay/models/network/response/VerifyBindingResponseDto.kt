/*
 * Holds the purchase token read from a response's purchase_token field through kotlinx
 * serialization.
 */
package com.yandex.pay.models.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class VerifyBindingResponseDto(
    @SerialName("purchase_token")
    val purchaseToken: String,
)
