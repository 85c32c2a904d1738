/*
 * Serializable cart whose item list is required and whose total may be omitted.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal class WebCartDto(
    val total: WebOrderCartTotalDto? = null,
    val items: List<WebOrderCartItemDto>,
)
