/*
 * Deletes a billing contact on the backend, then mirrors the deletion in the cached
 * BillingContactsRepository state and reports the outcome. The cache is only touched after the
 * backend call succeeds, so a failed request leaves the stored contacts unchanged. Any throwable
 * from either step becomes an Error via ContactChangesErrorConverter.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.models.domain.ContactSubmitChangesState
import com.yandex.pay.models.domain.contact.BillingContactsState
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.domain.contact.ContactId
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter
import com.yandex.pay.network.usecases.contact.BackendDeleteContact
import javax.inject.Inject

internal class RemoveBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val apiDeleteContactsUseCase: BackendDeleteContact,
    private val billingContactsRepository: BillingContactsRepository,
    private val contactChangesErrorConverter: ContactChangesErrorConverter,
) : UseCase<Contact, ContactSubmitChangesState>(dispatchers.io) {

    override suspend fun run(params: Contact): ContactSubmitChangesState {
        return try {
            // getOrThrow turns a failed result into an exception, so the catch below handles
            // backend failures the same way as local ones.
            apiDeleteContactsUseCase.execute(
                params = params.id
            ).getOrThrow()

            billingContactsRepository.reduce { state ->
                when (state) {
                    is BillingContactsState.Data -> {
                        // Looked up before filtering so its selection flag is still known after
                        // the contact leaves the map.
                        val removed = state.value[params.id]
                        BillingContactsState.Data(
                            value = state.value
                                .filterKeys { contactId ->
                                    contactId != params.id
                                }
                                .toMutableMap()
                                .also {
                                    // The removed contact was selected: select the first remaining one
                                    if (removed?.isSelected == true) {
                                        // The new selection follows the filtered map's iteration
                                        // order: with A (selected), B and C, removing A selects B.
                                        // If nothing remains, nothing is selected.
                                        it.values
                                            .firstOrNull()
                                            ?.let { newSelectedContact ->
                                                it[newSelectedContact.id] =
                                                    newSelectedContact.copy(isSelected = true)
                                            }
                                    }
                                }
                        )
                    }

                    // With no contacts cached there is nothing to remove, so Empty stays Empty.
                    BillingContactsState.Empty -> BillingContactsState.Empty
                }
            }

            ContactSubmitChangesState.Success
        } catch (throwable: Throwable) {
            ContactSubmitChangesState.Error(contactChangesErrorConverter.convert(throwable))
        }
    }
}
