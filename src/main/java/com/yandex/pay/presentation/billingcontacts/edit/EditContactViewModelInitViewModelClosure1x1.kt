/*
 * Supplies a fixed UI state as a reducer: invoke ignores the given StateContext and returns the
 * EditContactUiState captured at construction, so applying it replaces the whole state.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import com.yandex.pay.base.architecture.mvi.components.StateContext
import com.yandex.pay.models.presentation.editcontact.EditContactUiState

internal class EditContactViewModelInitViewModelClosure1x1(
    private val state: EditContactUiState,
) : (StateContext<EditContactUiState>) -> EditContactUiState {
    override fun invoke(stateContext: StateContext<EditContactUiState>): EditContactUiState {
        return state
    }
}
