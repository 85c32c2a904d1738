package com.yandex.pay.models.domain.contact

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Domain model, primary identifier for Contact
 */
@JvmInline
@Serializable
value class ContactId(val value: String) {
    /**
     * This empty companion object gives other code a target for ContactId.Companion extension
     * functions.
     */
    companion object
}
