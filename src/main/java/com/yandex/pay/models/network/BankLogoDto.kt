/*
 * Decodes the full_logo and short_logo variants; each one defaults to null when it is missing.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class BankLogoDto(
    @SerialName("full_logo") val fullLogo: BankLogoItemDto? = null,
    @SerialName("short_logo") val shortLogo: BankLogoItemDto? = null,
)
