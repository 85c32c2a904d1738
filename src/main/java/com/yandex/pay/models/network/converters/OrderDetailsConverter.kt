/*
 * Builds the domain render details from order details received from the backend.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.models.domain.RenderDetails
import com.yandex.pay.models.network.response.OrderDetailsDto

import javax.inject.Inject

internal class OrderDetailsConverter @Inject constructor(
    private val cartConverter: CartConverter,
    private val billingContactConverter: BillingContactConverter,
) : OneWayConverter<OrderDetailsDto, RenderDetails> {
    /**
     * Currency code and encrypted token are copied directly. Cart and billing contact use the
     * reverse direction of their two-way converters, so a cart DTO without a total makes this
     * throw through CartConverter's requireNotNull.
     */
    override fun convert(from: OrderDetailsDto): RenderDetails = RenderDetails(
        currencyCode = from.currencyCode,
        cart = cartConverter.reverse(from.cart),
        billingContact = billingContactConverter.reverse(from.billingContact),
        encryptedToken = from.encryptedToken,
    )
}
