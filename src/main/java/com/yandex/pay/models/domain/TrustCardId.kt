/*
 * Wraps a string in a serializable inline type for card ids.
 */
package com.yandex.pay.models.domain

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
public value class TrustCardId(
    public val value: String,
)
