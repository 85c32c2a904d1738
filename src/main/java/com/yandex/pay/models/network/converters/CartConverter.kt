/*
 * Converts a whole cart between domain and DTO form. Items, total, coupons, discounts and
 * measurements go to their own delegate converters, and the external id and cart id are copied
 * directly. Both directions pass through the same set of delegates, so the two methods mirror each
 * other field by field.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.Cart
import com.yandex.pay.models.network.CartDto

import javax.inject.Inject

internal class CartConverter @Inject constructor(
    private val cartItemsConverter: CartItemsConverter,
    private val cartTotalConverter: CartTotalConverter,
    private val measurementsConverter: MeasurementsConverter,
    private val couponsConverter: CouponsConverter,
    private val discountsConverter: DiscountsConverter,
) : Converter<Cart, CartDto> {

    override fun convert(from: Cart): CartDto = CartDto(
        items = cartItemsConverter.convert(from.items),
        total = cartTotalConverter.convert(from.total),
        externalId = from.externalId,
        coupons = couponsConverter.convert(from.coupons),
        discounts = discountsConverter.convert(from.discounts),
        measurements = measurementsConverter.convert(from.measurements),
        cartId = from.cartId,
    )

    override fun reverse(from: CartDto): Cart = Cart(
        items = cartItemsConverter.reverse(from.items),
        total = cartTotalConverter.reverse(requireNotNull(from.total)),
        externalId = from.externalId,
        coupons = couponsConverter.reverse(from.coupons),
        discounts = discountsConverter.reverse(from.discounts),
        measurements = measurementsConverter.reverse(from.measurements),
        cartId = from.cartId,
    )
}
