/*
 * Models a cart exchanged over the network, serialized by kotlinx.serialization, with snake_case
 * keys for the two identifiers.
 */
package com.yandex.pay.models.network

import com.yandex.pay.models.domain.CartId
import com.yandex.pay.models.domain.ExternalId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only items must be present when decoding; every other property defaults to null, so a missing
 * key gives null instead of an error.
 */
@Serializable
internal class CartDto(
    val items: List<CartItemDto>,
    val total: CartTotalDto? = null,

    @SerialName("cart_id") val cartId: CartId? = null,
    @SerialName("external_id") val externalId: ExternalId? = null,

    // Optional
    val coupons: List<CouponDto>? = null,
    val discounts: List<DiscountDto>? = null,
    val measurements: MeasurementsDto? = null,
)
