/*
 * Maps a list of discounts between domain and DTO form, copying the id, amount and description of
 * each item in order.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.Discount
import com.yandex.pay.models.network.DiscountDto

import javax.inject.Inject

internal class DiscountsConverter @Inject constructor(): Converter<List<Discount>?, List<DiscountDto>?> {
    /**
     * Null input returns null rather than an empty list, so absent and empty discounts stay
     * distinct on both sides.
     */
    override fun convert(from: List<Discount>?): List<DiscountDto>?  = from?.map {
        DiscountDto(id = it.id, amount = it.amount, description = it.description)
    }

    override fun reverse(from: List<DiscountDto>?): List<Discount>? = from?.map {
        Discount(id = it.id, amount = it.amount, description = it.description)
    }
}
