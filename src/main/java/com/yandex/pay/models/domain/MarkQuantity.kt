/*
 * Public fraction of a quantity as integer numerator and denominator.
 */
package com.yandex.pay.models.domain

public class MarkQuantity(
    public val numerator: Int,
    public val denominator: Int,
)
