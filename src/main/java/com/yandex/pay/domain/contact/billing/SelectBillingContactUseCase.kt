/*
 * Selects a billing contact by rewriting the repository's contact map so that only entries whose
 * id equals the given contact's id are flagged selected, then saving that id through the settings
 * use case. The map update happens first, inside the repository's reduce. The settings write
 * follows it, even when the state was Empty and nothing was flagged.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.domain.settings.UpdateBillingIdSettingsUseCase
import com.yandex.pay.models.domain.contact.BillingContactsState
import com.yandex.pay.models.domain.contact.Contact
import javax.inject.Inject

internal class SelectBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val billingContactsRepository: BillingContactsRepository,
    private val updateBillingIdSettingsUseCase: UpdateBillingIdSettingsUseCase,
) : UseCase<Contact, Unit>(dispatchers.mainImmediate) {

    override suspend fun run(params: Contact) {
        billingContactsRepository.reduce { oldState ->
            when (oldState) {
                is BillingContactsState.Data -> {
                    updateSelectedContact(
                        contactsState = oldState,
                        selectedContact = params
                    )
                }
                // With no contacts there is nothing to flag, so the same state object is returned.
                BillingContactsState.Empty -> oldState
            }
        }
        updateBillingIdSettingsUseCase.execute(params.id)
    }

    // Marks only the contact with the selected id as selected
    private fun updateSelectedContact(
        contactsState: BillingContactsState.Data,
        selectedContact: Contact
    ): BillingContactsState.Data {
        // Keys stay as they were. If no entry has the selected id, every contact ends up
        // unselected.
        val updatedMap = contactsState.value.mapValues { (_, value) ->
            value.copy(isSelected = value.id == selectedContact.id)
        }
        return BillingContactsState.Data(updatedMap)
    }
}
