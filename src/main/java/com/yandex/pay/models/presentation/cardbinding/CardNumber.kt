/*
 * Inline, serializable wrapper around the card number string, stored as a String.
 */
package com.yandex.pay.models.presentation.cardbinding

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class CardNumber(val value: String)
