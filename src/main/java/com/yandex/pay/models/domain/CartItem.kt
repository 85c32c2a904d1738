package com.yandex.pay.models.domain

/**
 * Represents single purchase item.
 *
 * @param productId unique product id
 * @param title name of product
 * @param total Quantity pricing
 * The price for total quantity of that item.
 * Use this information for currency calculations, avoiding rounding errors.
 * Represents literal string value of float in decimal form.
 *
 * For ISO-4217 JPY take into account that two-digit decimal part is ignored on set (300.28 == 300.00 == 300)
 *
 * (OPTIONAL)
 * @param subtotal Subtotal price
 * total price without possible discount
 * @param quantity the quantity of that item
 * @param type type of the item. Optional parameter.
 * @param discountedUnitPrice the price of a single unit taking into account discount granted by a service unit. If discount doesn't exist is equal to unitPrice.
 * @param unitPrice the price of a single unit.
 * @param measurements the measurements for the item. Optional parameter.
 * @param receipt the receipt data for split payments. See [Receipt] for details.
 */
@Suppress("LongParameterList")
public class CartItem(
    public val productId: String,
    public val quantity: CartItemQuantity,
    public val type: String? = null,
    public val title: String? = null,
    public val total: String,
    public val subtotal: String? = null,
    public val discountedUnitPrice: String? = null,
    public val unitPrice: String? = null,
    public val measurements: Measurements? = null,
    public val receipt: Receipt? = null
)
