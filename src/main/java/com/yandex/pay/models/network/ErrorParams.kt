/*
 * Holds optional error details decoded from JSON; both fields default to null, so either key may
 * be absent.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorParams(
    val description: String? = null,
    @SerialName("response_status")
    val responseStatus: String? = null,
)
