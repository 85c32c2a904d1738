package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

/**
 * A postMessage envelope between the SDK and the checkout web page.
 */
@Serializable
internal class ConnectionMessageDto<T>(
    val payload: T,
    val channel: String? = null,
    val origin: String? = null,
)
