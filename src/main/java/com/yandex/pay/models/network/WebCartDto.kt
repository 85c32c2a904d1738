package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
class WebCartDto(
    val total: WebOrderCartTotalDto? = null,
    val items: List<WebOrderCartItemDto>,
)
