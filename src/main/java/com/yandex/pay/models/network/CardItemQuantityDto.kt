package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Количество товара.
 * @property count Количество товара.
 * @property available Доступное количество товара.
 * @property label Строка количества товара.
 */
@Serializable
class CardItemQuantityDto(
    @SerialName("count")
    val count: String,
    @SerialName("available")
    val available: String? = null,
    @SerialName("label")
    val label: String? = null,
)
