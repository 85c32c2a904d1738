/*
 * Copies a cart item quantity's count, available and label between the domain type and
 * CardItemQuantityDto in both directions. Unlike the measurements and mark quantity converters,
 * neither method accepts null, so every cart item must carry a quantity.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.CartItemQuantity
import com.yandex.pay.models.network.CardItemQuantityDto

import javax.inject.Inject

internal class CartItemQuantityConverter @Inject constructor() : Converter<CartItemQuantity, CardItemQuantityDto> {
    override fun convert(from: CartItemQuantity): CardItemQuantityDto = CardItemQuantityDto(
        count = from.count,
        available = from.available,
        label = from.label,
    )

    override fun reverse(from: CardItemQuantityDto): CartItemQuantity = CartItemQuantity(
        count = from.count,
        available = from.available,
        label = from.label,
    )
}
