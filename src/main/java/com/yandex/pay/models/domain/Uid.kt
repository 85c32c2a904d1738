package com.yandex.pay.models.domain

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * The uid of the card owner.
 */
@JvmInline
@Serializable
public value class Uid(public val value: String)
