package com.yandex.pay.models.domain

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Value class representing a unique cart id in merchant system.
 * @param value String identifier of user's cart.
 */
@JvmInline
@Serializable
public value class CartId(public val value: String)
