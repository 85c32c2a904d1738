/*
 * Integer numerator and denominator; both keys are required when decoding.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal class MarkQuantityDto(
    val numerator: Int,
    val denominator: Int,
)
