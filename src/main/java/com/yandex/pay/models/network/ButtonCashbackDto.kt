package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Кэшбек.
 * @property value Значение.
 */
@Serializable
class ButtonCashbackDto(
    @SerialName("category")
    val value: String,
)
