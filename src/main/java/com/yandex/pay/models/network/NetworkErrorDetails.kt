package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

/**
 * The body of a backend error.
 */
@Serializable
internal class NetworkErrorDetails(
    val message: String? = null,
    val params: ErrorParams? = null,
)
