/*
 * Serializable cart entry combining a product id, a nested quantity and an optional total.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
class WebOrderCartItemDto(
    val productId: String,
    val quantity: WebOrderCardItemQuantityDto,
    val total: String? = null,
)
