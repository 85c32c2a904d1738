package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

/**
 * Events the SDK posts to the checkout web page.
 */
@Serializable
internal class Message(val type: String) {

    companion object {
        val nativeInitialized = Message("nativeInitialized")
        val goBack = Message("goBack")
    }
}
