/*
 * Serializable cart total that holds its amount as a string.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal class WebOrderCartTotalDto(
    val amount: String
)
