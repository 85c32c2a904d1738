package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorParams(
    val description: String? = null
)
