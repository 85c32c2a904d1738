/*
 * Reducer that ignores the incoming StateContext and takes the captured validatedState instead. It
 * sets that state's savingState to Unavailable and returns what model.refreshSavingStatus produces
 * from the copy, so the model decides the final saving status.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import com.yandex.pay.base.architecture.mvi.components.StateContext
import com.yandex.pay.models.presentation.editcontact.EditContactUiState

internal class EditContactViewModelOnSaveClickClosure1x2(
    private val model: EditContactViewModel,
    private val validatedState: EditContactUiState,
) : (StateContext<EditContactUiState>) -> EditContactUiState {
    override fun invoke(stateContext: StateContext<EditContactUiState>): EditContactUiState {
        return model.refreshSavingStatus(
            validatedState.copy(
                savingState = EditContactUiState.SavingState.Unavailable
            )
        )
    }
}
