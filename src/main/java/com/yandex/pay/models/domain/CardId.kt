package com.yandex.pay.models.domain

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * An identifier of the user's card.
 *
 * @param value user's card id.
 */
@Serializable
@JvmInline
public value class CardId(public val value: String)
