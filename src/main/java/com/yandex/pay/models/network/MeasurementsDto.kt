/*
 * Length, height, width and weight as doubles; all four are required.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal class MeasurementsDto(
    val length: Double,
    val height: Double,
    val width: Double,
    val weight: Double,
)
