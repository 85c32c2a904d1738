/*
 * Serializable inline wrapper for a card binding id, encoded as its bare string value.
 */
package com.yandex.pay.models.domain

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class CardBindingId(val value: String)
