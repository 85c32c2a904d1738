/*
 * Deserializes a contacts list response, reading the JSON "results" array into contacts.
 */
package com.yandex.pay.models.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ContactsResponseDto(
    @SerialName("results") val contacts: List<ContactDto>
)
