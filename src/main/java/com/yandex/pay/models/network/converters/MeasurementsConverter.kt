/*
 * Converts measurements between domain and DTO form, copying length, height, width and weight one
 * to one. CartConverter uses it for cart-level measurements and CartItemsConverter uses it for
 * each item.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.Measurements
import com.yandex.pay.models.network.MeasurementsDto

import javax.inject.Inject

internal class MeasurementsConverter @Inject constructor() : Converter<Measurements?, MeasurementsDto?> {
    override fun convert(from: Measurements?): MeasurementsDto? = from?.let { measurements ->
        MeasurementsDto(
            length = measurements.length,
            height = measurements.height,
            width = measurements.width,
            weight = measurements.weight,
        )
    }

    /**
     * A null DTO gives null; no default measurements object is created in place of missing data.
     */
    override fun reverse(from: MeasurementsDto?): Measurements? = from?.let { measurements ->
        Measurements(
            length = measurements.length,
            height = measurements.height,
            width = measurements.width,
            weight = measurements.weight,
        )
    }
}
