/*
 * Billing contact with snake_case name keys. Every field defaults to null, so even an empty JSON
 * object decodes.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class BillingContactDto(
    val id: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("second_name") val secondName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val phone: String? = null,
    val email: String? = null,
)
