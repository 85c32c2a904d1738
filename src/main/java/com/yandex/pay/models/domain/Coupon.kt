/*
 * A plain class, not a data class, so equality compares references, not fields.
 */
package com.yandex.pay.models.domain

internal class Coupon(
    val value: String,
    val status: String?,
    val description: String?,
)
