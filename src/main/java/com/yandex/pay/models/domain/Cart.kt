package com.yandex.pay.models.domain

/**
 * The object that represents current purchase content.
 *
 * @param items list of purchase items.
 * @param total **in some case** must include a description such as "Total", "Total due", "Total payment",
 * "Grand total", "Total…", "Grand total" or "Order total".
 * @param cartId the cart unique identifier specified by the merchant.
 * @param externalId the cart external identifier related to subscription id in merchant system
 * @param coupons [Coupon]s applied to the cart. Optional parameter, crucial for the merchants who need the information about promo code effect.
 * @param discounts [Discount]s applied to the cart. Optional parameter.
 * @param measurements the measurements for the purchase. Optional parameter.
 */
internal data class Cart(
    public val items: List<CartItem>,
    public val total: String,
    public val cartId: CartId?,
    public val externalId: ExternalId?,
    public val coupons: List<Coupon>?,
    public val discounts: List<Discount>?,
    public val measurements: Measurements?,
)
