/*
 * Reducer that ignores the incoming StateContext and returns the newState captured at
 * construction, so applying it replaces the whole UI state at once.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import com.yandex.pay.base.architecture.mvi.components.StateContext
import com.yandex.pay.models.presentation.editcontact.EditContactUiState

internal class EditContactViewModelOnRemoveAcceptClosure1x2(
    private val newState: EditContactUiState,
) : (StateContext<EditContactUiState>) -> EditContactUiState {
    override fun invoke(stateContext: StateContext<EditContactUiState>): EditContactUiState {
        return newState
    }
}
