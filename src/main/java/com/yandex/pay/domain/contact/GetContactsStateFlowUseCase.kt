/*
 * Exposes the contacts repository's state flow unchanged as a use case, passing the main-immediate
 * dispatcher to the FlowUseCase base.
 */
package com.yandex.pay.domain.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.contacts.ContactsRepository
import com.yandex.pay.models.domain.contact.ContactsState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GetContactsStateFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val contactsRepository: ContactsRepository,
) : FlowUseCase<Unit, ContactsState>(dispatchers.mainImmediate) {

    /**
     * No mapping or filtering happens here, so collectors receive whatever states are reduced into
     * the repository, including those from RefreshContactsUseCase.
     */
    override fun run(params: Unit): Flow<ContactsState> = contactsRepository.stateFlow
}
