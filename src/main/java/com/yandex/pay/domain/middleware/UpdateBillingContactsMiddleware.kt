/*
 * Derives billing contact state from the contact list and the required order fields. Whenever
 * either flow emits, every contact is validated against the billing fields and marked selected or
 * not, and the result is written into BillingContactsRepository.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.core.domain.execute
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.contact.GetContactsStateFlowUseCase
import com.yandex.pay.domain.contact.ValidateContactUseCase
import com.yandex.pay.domain.order.GetRequiredFieldsFlowUseCase
import com.yandex.pay.domain.settings.AwaitSettingsUseCase
import com.yandex.pay.models.domain.RequiredFields
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.domain.contact.BillingContactsState
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.domain.contact.ContactId
import com.yandex.pay.models.domain.contact.ContactsState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@SessionScope
internal class UpdateBillingContactsMiddleware @Inject constructor(
    private val getContactsStateFlowUseCase: GetContactsStateFlowUseCase,
    private val getRequiredFieldsFlowUseCase: GetRequiredFieldsFlowUseCase,
    private val awaitSettingsUseCase: AwaitSettingsUseCase,
    private val validateContactUseCase: ValidateContactUseCase,
    private val billingContactsRepository: BillingContactsRepository,
) : SessionMiddleware {
    /**
     * combine waits until both flows have emitted once, then reruns combineStates on each later
     * emission from either one.
     */
    override fun bindOnScope(scope: CoroutineScope): Job {
        return combine(
            getContactsStateFlowUseCase.execute(),
            getRequiredFieldsFlowUseCase.execute()
        ) { state, requiredFields -> combineStates(state, requiredFields) }.launchIn(scope)
    }

    /**
     * An Empty contacts state skips validation and settings entirely.
     */
    private suspend fun combineStates(contactsState: ContactsState, requiredFields: RequiredFields) {
        when (contactsState) {
            is ContactsState.Data -> reduceData(contactsState.value, requiredFields)
            is ContactsState.Empty -> reduceEmpty()
        }
    }

    /**
     * Settings are awaited on every emission, so a stalled settings source holds back the whole
     * update.
     */
    private suspend fun reduceData(contacts: Map<ContactId, Contact>, requiredFields: RequiredFields) {
        val settings = awaitSettingsUseCase.execute(Unit)
        // The saved billing id counts only if a contact with that id is present; otherwise the
        // first map entry is used. For example, with contacts {A, B} and a saved id C, A is
        // selected. An empty map gives null, and then no contact is selected.
        val selectedBillingContactId = settings?.billingContactId
            ?.let { contacts[ContactId(it)] }
            ?.id
            ?.value
            ?: contacts.entries.firstOrNull()?.key?.value

        // Keys are kept as they are; each value becomes a BillingContact whose validation uses
        // only requiredFields.billingFields.
        val result = contacts
            .mapValues { (_, contact) ->
                BillingContact(
                    baseContact = contact,
                    validation = validateContactUseCase.execute(
                        contact,
                        requiredFields.billingFields
                    ),
                    isSelected = selectedBillingContactId == contact.id.value
                )
            }.toMutableMap()
        // This state is built fresh on each emission, so earlier selections and validations are
        // not carried over.
        billingContactsRepository.reduce {
            BillingContactsState.Data(result)
        }
    }

    /**
     * This resets the repository to Empty without waiting for settings.
     */
    private fun reduceEmpty() {
        billingContactsRepository.reduce {
            BillingContactsState.Empty
        }
    }
}
