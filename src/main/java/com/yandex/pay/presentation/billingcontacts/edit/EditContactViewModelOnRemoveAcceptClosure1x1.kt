/*
 * Reducer that keeps the current state but sets savingState to Unavailable. Every other field
 * stays as the StateContext supplied it.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import com.yandex.pay.base.architecture.mvi.components.StateContext
import com.yandex.pay.models.presentation.editcontact.EditContactUiState

internal object EditContactViewModelOnRemoveAcceptClosure1x1 : (StateContext<EditContactUiState>) -> EditContactUiState {
    override fun invoke(stateContext: StateContext<EditContactUiState>): EditContactUiState {
        return stateContext.state.copy(savingState = EditContactUiState.SavingState.Unavailable)
    }
}
