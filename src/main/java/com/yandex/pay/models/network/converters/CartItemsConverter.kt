/*
 * Converts lists of cart items between domain and DTO form element by element, keeping order and
 * size; an empty list gives an empty list. For each item, quantity, measurements and receipt go
 * through injected converters, while ids, titles, prices and type are copied directly.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.CartItem
import com.yandex.pay.models.network.CartItemDto

import javax.inject.Inject

internal class CartItemsConverter @Inject constructor(
    private val cartItemQuantityConverter: CartItemQuantityConverter,
    private val measurementsConverter: MeasurementsConverter,
    private val receiptConverter: ReceiptConverter,
): Converter<List<CartItem>, List<CartItemDto>> {

    override fun convert(from: List<CartItem>): List<CartItemDto> = from.map {
        CartItemDto(
            productId = it.productId,
            quantity = cartItemQuantityConverter.convert(it.quantity),
            total = it.total.orEmpty(),
            title = it.title,
            subtotal = it.subtotal,
            measurements = measurementsConverter.convert(it.measurements),
            unitPrice = it.unitPrice,
            discountedUnitPrice = it.discountedUnitPrice,
            type = it.type,
            receipt = receiptConverter.convert(it.receipt),
        )
    }

    override fun reverse(from: List<CartItemDto>): List<CartItem> = from.map {
        CartItem(
            productId = it.productId,
            quantity = cartItemQuantityConverter.reverse(it.quantity),
            total = it.total.orEmpty(),
            title = it.title,
            subtotal = it.subtotal,
            measurements = measurementsConverter.reverse(it.measurements),
            unitPrice = it.unitPrice,
            discountedUnitPrice = it.discountedUnitPrice,
            type = it.type,
            receipt = receiptConverter.reverse(it.receipt),
        )
    }
}
