/*
 * Saves an edited billing contact and updates the local contact list. The contact is converted to
 * the network form, sent to the backend, converted back, validated against the current required
 * billing fields, and then merged into the billing contacts repository. Any throwable on the way,
 * including a failed backend result, is turned into an Error state holding the converted cause,
 * and the repository is left unchanged. Otherwise Success is returned.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.domain.contact.ValidateContactUseCase
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase
import com.yandex.pay.models.domain.ContactSubmitChangesState
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.domain.contact.BillingContactsState
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter
import com.yandex.pay.models.network.converters.UserContactConverter
import com.yandex.pay.network.usecases.contact.BackendUpdateContactUseCase
import javax.inject.Inject

internal class UpdateBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val apiUpdateContactsUseCase: BackendUpdateContactUseCase,
    private val contactConverter: UserContactConverter,
    private val billingContactsRepository: BillingContactsRepository,
    private val validateContactUseCase: ValidateContactUseCase,
    private val getCurrentRequiredFieldsUseCase: GetCurrentRequiredFieldsUseCase,
    private val contactChangesErrorConverter: ContactChangesErrorConverter,
) : UseCase<Contact, ContactSubmitChangesState>(dispatchers.io) {

    override suspend fun run(params: Contact): ContactSubmitChangesState {
        return try {
            val oldBasicContact = contactConverter.convert(params)
            // getOrThrow turns a failed Result into an exception, so the catch below handles
            // backend failures like any other error.
            val newBasicContact = apiUpdateContactsUseCase.execute(oldBasicContact).getOrThrow()
            // From here on the backend's returned contact is used, not params, so the repository
            // stores the server's version of the fields.
            val processedContact = contactConverter.reverse(newBasicContact)

            val requiredFields = getCurrentRequiredFieldsUseCase.execute(Unit)
            val validationResult = validateContactUseCase
                .execute(processedContact, requiredFields.billingFields)
            // isSelected is only a placeholder; the reduce below sets the real flag.
            val result = BillingContact(
                baseContact = processedContact,
                validation = validationResult,
                isSelected = false
            )
            billingContactsRepository.reduce { oldContacts ->
                when (oldContacts) {
                    // With no contacts yet, the saved contact becomes the only entry and is marked
                    // selected.
                    BillingContactsState.Empty -> {
                        BillingContactsState.Data(
                            mapOf(result.id to result.copy(isSelected = true))
                        )
                    }
                    is BillingContactsState.Data -> {
                        // Example: with entries A (selected) and B, saving B keeps A selected and
                        // B unselected, while saving a new id C adds C unselected.
                        BillingContactsState.Data(
                            oldContacts.value.toMutableMap().apply {
                                // Keep the selection flag the contact already had
                                put(
                                    key = result.id,
                                    value = result.copy(
                                        isSelected = get(result.id)?.isSelected ?: false
                                    )
                                )
                            }
                        )
                    }
                }
            }
            ContactSubmitChangesState.Success
        } catch (e: Throwable) {
            ContactSubmitChangesState.Error(
                contactChangesErrorConverter.convert(e)
            )
        }
    }
}
