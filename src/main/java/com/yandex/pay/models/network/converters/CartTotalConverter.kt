/*
 * Wraps a bare amount string into a cart total DTO and unwraps it again.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.network.CartTotalDto

import javax.inject.Inject

class CartTotalConverter @Inject constructor(): Converter<String, CartTotalDto> {
    /**
     * The label is always set to null, and reverse keeps only the amount, so any label that
     * arrives in a DTO is dropped.
     */
    override fun convert(from: String): CartTotalDto = CartTotalDto(
        amount = from,
        label = null
    )

    override fun reverse(from: CartTotalDto): String {
        return from.amount
    }
}
