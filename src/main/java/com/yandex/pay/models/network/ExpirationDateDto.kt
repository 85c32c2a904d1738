/*
 * Holds an expiry month and year decoded from JSON as plain integers, with no range check.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal class ExpirationDateDto(
    val month: Int,
    val year: Int
)
