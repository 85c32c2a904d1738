/*
 * The coupon value is required; status and description default to null.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal class CouponDto(
    val value: String,
    val status: String? = null,
    val description: String? = null,
)
