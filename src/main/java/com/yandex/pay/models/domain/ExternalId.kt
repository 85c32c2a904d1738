package com.yandex.pay.models.domain

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * The cart external identifier, related to a subscription id in the merchant system.
 */
@JvmInline
@Serializable
public value class ExternalId(public val value: String)
