/*
 * Turns a public PaymentCart into the cart DTO that is sent over the network.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.PaymentCart
import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.models.network.CartDto

import javax.inject.Inject

internal class PaymentCartConverter @Inject constructor(
    private val productsListConverter: ProductsListConverter
) : OneWayConverter<PaymentCart, CartDto> {

    /**
     * Only items are set here, converted by ProductsListConverter. Every other CartDto field keeps
     * its constructor default.
     */
    override fun convert(from: PaymentCart): CartDto = CartDto(
        items = productsListConverter.convert(from.items),
    )
}
