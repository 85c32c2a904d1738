/*
 * Stored contact: id and owner_service are required and typed, while names, phone and email
 * default to null. Here the phone key is phone_number, not phone as in BillingContactDto.
 */
package com.yandex.pay.models.network.response

import com.yandex.pay.models.domain.contact.ContactId
import com.yandex.pay.models.domain.contact.ContactOwnerService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ContactDto(
    val id: ContactId,
    @SerialName("owner_service") val ownerService: ContactOwnerService,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
    val email: String? = null,
)
