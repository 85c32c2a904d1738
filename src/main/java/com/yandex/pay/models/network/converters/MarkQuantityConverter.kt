/*
 * Copies a mark quantity's numerator and denominator between domain and DTO in both directions,
 * passing null through as null.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.MarkQuantity
import com.yandex.pay.models.network.MarkQuantityDto

import javax.inject.Inject

internal class MarkQuantityConverter @Inject constructor() : Converter<MarkQuantity?, MarkQuantityDto?> {

    /**
     * The values are copied without checks, so a zero denominator is kept as it is; nothing here
     * divides them.
     */
    override fun convert(from: MarkQuantity?): MarkQuantityDto? = from?.let {
        MarkQuantityDto(
            numerator = it.numerator,
            denominator = it.denominator,
        )
    }

    override fun reverse(from: MarkQuantityDto?): MarkQuantity? = from?.let {
        MarkQuantity(
            numerator = it.numerator,
            denominator = it.denominator,
        )
    }
}
