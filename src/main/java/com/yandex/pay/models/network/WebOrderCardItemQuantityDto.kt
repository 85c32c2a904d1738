/*
 * Serializable wrapper holding an item count, carried as a string, not a number.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
class WebOrderCardItemQuantityDto(
    val count: String,
)
