/*
 * Serializable inline string wrapper; the empty companion object lets extension functions hang off
 * the type.
 */
package com.yandex.pay.models.domain.contact

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Service identification
 */
@JvmInline
@Serializable
value class ContactOwnerService(val value: String) {
    companion object
}
