/*
 * Creates a billing contact on the backend from user-entered data and adds it to the shared
 * billing contacts repository. The backend reply is converted into a domain contact, checked
 * against the currently required billing fields, and stored with that validation result. Any
 * exception becomes an error state instead of propagating.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.utils.nullIfEmpty
import com.yandex.pay.core.utils.toPhoneServerStyle
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.domain.contact.ValidateContactUseCase
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase
import com.yandex.pay.models.domain.ContactSubmitChangesState
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.domain.contact.BillingContactsState
import com.yandex.pay.models.domain.contact.ContactData
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter
import com.yandex.pay.models.network.converters.UserContactConverter
import com.yandex.pay.models.network.request.CreateContactDto
import com.yandex.pay.network.usecases.contact.BackendCreateContactUseCase
import javax.inject.Inject

internal class CreateBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val billingContactsRepository: BillingContactsRepository,
    private val contactConverter: UserContactConverter,
    private val apiCreateContactsUseCase: BackendCreateContactUseCase,
    private val validateContactUseCase: ValidateContactUseCase,
    private val getCurrentRequiredFieldsUseCase: GetCurrentRequiredFieldsUseCase,
    private val contactChangesErrorConverter: ContactChangesErrorConverter,
) : UseCase<ContactData, ContactSubmitChangesState>(dispatchers.io) {

    /**
     * Runs on the io dispatcher. Validation errors do not make this fail: the contact is stored
     * with its errors attached, and Success is still returned.
     */
    override suspend fun run(params: ContactData): ContactSubmitChangesState {
        return try {
            val request = CreateContactDto(
                name = params.name.nullIfEmpty(),
                surname = params.surname.nullIfEmpty(),
                phone = (params.phone?.toPhoneServerStyle()).nullIfEmpty(),
                email = params.email.nullIfEmpty(),
            )
            val apiResult = apiCreateContactsUseCase.execute(request)
            // getOrThrow throws if the backend call failed, which jumps to the catch block before
            // the repository is touched.
            val contact = contactConverter.reverse(apiResult.getOrThrow())
            val billingFields = getCurrentRequiredFieldsUseCase.execute(Unit).billingFields
            val errors = validateContactUseCase.execute(contact, billingFields)
            val billingContact = BillingContact(
                baseContact = contact,
                validation = errors,
                isSelected = false,
            )

            // The whole state is replaced with a new map. For example, adding A to Empty gives {A
            // selected}, and adding B afterwards gives {A selected, B unselected}.
            billingContactsRepository.reduce { currentState ->
                when (currentState) {
                    // The first contact added to an empty list is marked as used.
                    is BillingContactsState.Empty -> BillingContactsState.Data(
                        mapOf(billingContact.id to billingContact.copy(isSelected = true))
                    )
                    is BillingContactsState.Data -> BillingContactsState.Data(
                        currentState.value.toMutableMap().apply {
                            // The new contact is stored unselected, so the existing selection
                            // stays. An id that is already in the map is overwritten.
                            put(billingContact.id, billingContact)
                        }
                    )
                }
            }

            ContactSubmitChangesState.Success
        } catch (e: Throwable) {
            ContactSubmitChangesState.Error(contactChangesErrorConverter.convert(e))
        }
    }
}
