package com.yandex.pay.models.domain

/**
 * Represents item quantity.
 *
 * @param count cart item count
 * @param available how many items of this type are available
 * @param label some string that represents this item in human-readable form
 */
public data class CartItemQuantity(
    public val count: String,
    public val available: String? = null,
    public val label: String? = null
)
