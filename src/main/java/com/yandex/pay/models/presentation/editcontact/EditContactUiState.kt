/*
 * Holds the editable contact form state and implements Contact itself, so the form values are also
 * a contact. fromArgs seeds it from an optional argument, validation fields start as Success, and
 * SavingState tracks the save flow.
 */
package com.yandex.pay.models.presentation.editcontact

import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.domain.contact.ContactId
import com.yandex.pay.models.domain.contact.ContactOwnerService
import com.yandex.pay.models.domain.contact.FieldValidationStatus

internal data class EditContactUiState(
    override val id: ContactId = ContactId(""),
    override val ownerService: ContactOwnerService = ContactOwnerService(""),
    override val name: String = "",
    override val surname: String = "",
    override val phone: String = "",
    override val email: String = "",
    val phoneValidation: FieldValidationStatus = FieldValidationStatus.Success,
    val emailValidation: FieldValidationStatus = FieldValidationStatus.Success,
    val isEditMode: Boolean = false,
    val savingState: SavingState = SavingState.Unavailable,
) : Contact {

    companion object {

        /**
         * A null argument gives an all-empty new-contact form with isEditMode false; any non-null
         * argument switches to edit mode, even if all its fields are empty.
         */
        fun fromArgs(contact: ContactArgument?) = EditContactUiState(
            id = ContactId(contact?.id.orEmpty()),
            ownerService = ContactOwnerService(contact?.ownerService.orEmpty()),
            name = contact?.name.orEmpty(),
            surname = contact?.surname.orEmpty(),
            phone = contact?.phone.orEmpty(),
            email = contact?.email.orEmpty(),
            isEditMode = contact != null
        )
    }

    /**
     * Four save phases; a freshly built state starts as Unavailable.
     */
    internal sealed interface SavingState {
        object Unavailable : SavingState
        object Available : SavingState
        object InProgress : SavingState
        object Success : SavingState
    }
}
