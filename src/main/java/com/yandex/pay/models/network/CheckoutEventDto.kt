/*
 * Models checkout events as a sealed hierarchy: objects for events without data, classes for
 * events with data such as an order id, an error reason or a URL. Each event exposes a fixed type
 * string.
 */
package com.yandex.pay.models.network

import com.yandex.pay.network.serializers.CheckoutEventSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The base type is serialized through CheckoutEventSerializer rather than the plugin's default
 * polymorphic handling.
 */
@Serializable(with = CheckoutEventSerializer::class)
internal sealed class CheckoutEventDto {
    abstract val type: String

    @Serializable
    object Ready : CheckoutEventDto() {
        override val type = "ready"
    }

    @Serializable
    class Success(val orderId: String, val metadata: String? = null, override val type: String = "success") :
        CheckoutEventDto()

    @Serializable
    class Error(
        val reason: String,
        val details: Details? = null,
        override val type: String = "error"
    ) :
        CheckoutEventDto() {
        @Serializable
        data class Details(@SerialName("detailName") val value: String)
    }

    @Serializable
    class Abort(override val type: String = "abort", val reason: Reason) : CheckoutEventDto() {
        @Serializable
        enum class Reason { MANUAL_CLOSE, CLOSE }
    }

    @Serializable
    object UserChangeClicked : CheckoutEventDto() {
        override val type: String = "userChange"
    }

    @Serializable
    class OpenExternalLink(override val type: String = "openExternalLink", val url: String) :
        CheckoutEventDto()
}
