/*
 * Carries one cart line to and from JSON, binding each property to a snake_case key; only
 * product_id and quantity are required, and absent optional keys decode as null.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class CartItemDto(
    @SerialName("product_id")
    val productId: String,
    @SerialName("quantity")
    val quantity: CardItemQuantityDto,
    @SerialName("type")
    val type: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("total")
    val total: String? = null,
    @SerialName("subtotal")
    val subtotal: String? = null,
    @SerialName("discounted_unit_price")
    val discountedUnitPrice: String? = null,
    @SerialName("unit_price")
    val unitPrice: String? = null,
    @SerialName("measurements")
    val measurements: MeasurementsDto? = null,
    @SerialName("receipt")
    val receipt: ReceiptDto? = null,
) {
    /**
     * The empty companion object lets extension functions be declared on CartItemDto.Companion.
     */
    companion object
}
