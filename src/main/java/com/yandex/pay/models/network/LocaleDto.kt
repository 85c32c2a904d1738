/*
 * Locale enum written as lowercase ru and en in JSON.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class LocaleDto {
    @SerialName("ru")
    RU,

    @SerialName("en")
    EN,
}
