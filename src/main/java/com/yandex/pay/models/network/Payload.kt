package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

/**
 * The backend response envelope.
 */
@Serializable
internal class Payload<T>(val data: T)
