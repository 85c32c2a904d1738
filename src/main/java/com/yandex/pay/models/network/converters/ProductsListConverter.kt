/*
 * Turns a list of products into network cart items one for one, keeping order and size, so an
 * empty list gives an empty list. Only this direction is provided; there is no reverse.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.Product
import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.models.network.CardItemQuantityDto
import com.yandex.pay.models.network.CartItemDto
import javax.inject.Inject

internal class ProductsListConverter @Inject constructor() : OneWayConverter<List<Product>, List<CartItemDto>> {

    override fun convert(from: List<Product>): List<CartItemDto> {
        return from.map {
            CartItemDto(
                productId = it.id,
                quantity = CardItemQuantityDto(
                    count = it.quantity.count
                ),
                total = it.total
            )
        }
    }
}
