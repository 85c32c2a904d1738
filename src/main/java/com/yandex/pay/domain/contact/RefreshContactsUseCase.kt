/*
 * Fetches contacts from the backend on the io dispatcher, converts each one to a domain Contact
 * keyed by its id, and replaces the repository state with the resulting map.
 */
package com.yandex.pay.domain.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.contacts.ContactsRepository
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.domain.contact.ContactId
import com.yandex.pay.models.domain.contact.ContactsState
import com.yandex.pay.models.network.converters.UserContactConverter
import com.yandex.pay.network.usecases.contact.BackendGetContactsUseCase
import javax.inject.Inject

internal class RefreshContactsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val contactsRepository: ContactsRepository,
    private val apiGetContactsUseCase: BackendGetContactsUseCase,
    private val contactConverter: UserContactConverter
) : UseCase<Unit, Unit>(dispatchers.io) {

    override suspend fun run(params: Unit) {
        // A failed request is treated as an empty contact list.
        val contacts = apiGetContactsUseCase.execute(Unit).getOrNull() ?: emptyList()
        // Keys come from the converted contact, so if two backend contacts map to the same id, the
        // later one overwrites the earlier.
        val map = mutableMapOf<ContactId, Contact>()
        for (contact in contacts) {
            val c = contactConverter.reverse(contact)
            map[c.id] = c
        }
        // The reducer ignores the previous state, so earlier contacts are dropped; an empty or
        // failed fetch still produces Data with an empty map rather than keeping old data.
        contactsRepository.reduce {
            ContactsState.Data(map)
        }
    }
}
