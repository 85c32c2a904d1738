package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The device data a 3-D Secure check of the transaction asks for.
 */
@Serializable
internal class BrowserData(
    val language: String,
    @SerialName("screen_height") val screenHeight: Int,
    @SerialName("screen_width") val screenWidth: Int,
    @SerialName("timezone_offset") val timezoneOffset: Int,
)
