package com.yandex.pay.models.domain

/**
 * The measurements of a cart or an item.
 */
public class Measurements(
    public val length: Double,
    public val height: Double,
    public val width: Double,
    public val weight: Double,
)
