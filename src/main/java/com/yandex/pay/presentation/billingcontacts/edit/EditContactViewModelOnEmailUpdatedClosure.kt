/*
 * Handles an edited email by copying it into the UI state inside a reducer and setting
 * emailValidation to Success, which replaces any earlier validation status. It then returns
 * whatever the model's refreshSavingStatus produces from that copy.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import com.yandex.pay.base.architecture.mvi.components.IntentContext
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.models.domain.contact.FieldValidationStatus
import com.yandex.pay.models.presentation.editcontact.EditContactSideEffect
import com.yandex.pay.models.presentation.editcontact.EditContactUiState

internal class EditContactViewModelOnEmailUpdatedClosure(
    private val fieldValue: String,
    private val model: EditContactViewModel,
) : suspend (IntentContext<EditContactUiState, EditContactSideEffect>) -> Unit {
    override suspend fun invoke(context: IntentContext<EditContactUiState, EditContactSideEffect>) {
        // The check reads model.currentState, not the reducer's state. When the value matches, the
        // intent ends without running a reducer.
        if (fieldValue == model.currentState.email) {
            return
        }

        context.reducer {
            model.refreshSavingStatus(
                state.copy(
                    email = fieldValue,
                    emailValidation = FieldValidationStatus.Success
                )
            )
        }
    }
}
