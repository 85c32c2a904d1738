/*
 * Serializes as the bare string and is unboxed where the runtime allows.
 */
package com.yandex.pay.models.domain

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
internal value class TransactionId(val value: String)
