/*
 * Reducer that copies the new surname into the StateContext's current state and returns
 * model.refreshSavingStatus applied to it. Unlike the name, email and phone handlers, it does no
 * equality check before updating.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import com.yandex.pay.base.architecture.mvi.components.StateContext
import com.yandex.pay.models.presentation.editcontact.EditContactUiState

internal class EditContactViewModelOnSurnameUpdatedClosure1x1(
    private val model: EditContactViewModel,
    private val fieldValue: String,
) : (StateContext<EditContactUiState>) -> EditContactUiState {
    override fun invoke(stateContext: StateContext<EditContactUiState>): EditContactUiState {
        return model.refreshSavingStatus(
            stateContext.state.copy(
                surname = fieldValue,
            )
        )
    }
}
