/*
 * Contact fields to create; name and surname map to first_name and last_name, and any field left
 * null is optional.
 */
package com.yandex.pay.models.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class CreateContactDto(
    @SerialName("first_name") val name: String? = null,
    @SerialName("last_name") val surname: String? = null,
    @SerialName("phone_number") val phone: String? = null,
    val email: String? = null,
)
