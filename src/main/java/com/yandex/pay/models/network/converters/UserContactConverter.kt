/*
 * Converts a contact between its domain and network forms in both directions. Outgoing names,
 * email and phone pass through nullIfEmpty, and the phone is first put into server style. Incoming
 * DTO values are copied unchanged into a BaseContact.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.core.utils.nullIfEmpty
import com.yandex.pay.core.utils.toPhoneServerStyle
import com.yandex.pay.models.domain.contact.BaseContact
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.network.response.ContactDto

import javax.inject.Inject

internal class UserContactConverter @Inject constructor() : Converter<Contact, ContactDto> {

    override fun convert(from: Contact): ContactDto = ContactDto(
        id = from.id,
        ownerService = from.ownerService,
        firstName = from.name.nullIfEmpty(),
        lastName = from.surname.nullIfEmpty(),
        phoneNumber = from.phone?.toPhoneServerStyle().nullIfEmpty(),
        email = from.email.nullIfEmpty(),
    )

    /**
     * The reverse direction returns a BaseContact. It copies first and last name, email and phone
     * without reformatting them.
     */
    override fun reverse(from: ContactDto): BaseContact = BaseContact(
        id = from.id,
        ownerService = from.ownerService,
        name = from.firstName,
        surname = from.lastName,
        email = from.email,
        phone = from.phoneNumber
    )
}
