/*
 * Light, dark and mono logo strings; an absent key decodes as null.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal class BankLogoItemDto(
    val light: String? = null,
    val dark: String? = null,
    val mono: String? = null,
)
