package com.yandex.pay.models.domain

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * The encrypted payment token the backend gives with the order details and takes back on create.
 */
@JvmInline
@Serializable
internal value class EncryptedToken(val value: String)
