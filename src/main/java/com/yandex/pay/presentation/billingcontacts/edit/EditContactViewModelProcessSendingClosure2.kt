/*
 * Submits the edited contact as a suspending intent body. It marks saving as in progress, then
 * creates or updates the contact from the state captured when the closure was built. On success it
 * marks saving as done and navigates back. On error it emits a short error snackbar side effect
 * and makes saving available again.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import com.google.android.material.snackbar.Snackbar
import com.yandex.pay.base.R
import com.yandex.pay.base.architecture.mvi.components.IntentContext
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.core.mvi.sideEffect
import com.yandex.pay.models.domain.ContactSubmitChangesState
import com.yandex.pay.models.presentation.editcontact.EditContactSideEffect
import com.yandex.pay.models.presentation.editcontact.EditContactUiState

internal class EditContactViewModelProcessSendingClosure2(
    private val currentState: EditContactUiState,
    private val viewModel: EditContactViewModel,
) : suspend (IntentContext<EditContactUiState, EditContactSideEffect>) -> Unit {
    override suspend fun invoke(context: IntentContext<EditContactUiState, EditContactSideEffect>) {
        // InProgress is set before the use case runs, so the form shows saving for the whole
        // request.
        context.reducer { state.copy(savingState = EditContactUiState.SavingState.InProgress) }
        // The data sent is currentState from construction, not the live state, so edits made after
        // the closure was built are not submitted. isEditMode chooses between updating and
        // creating.
        val result = if (currentState.isEditMode) {
            viewModel.updateBillingContactUseCase.execute(currentState)
        } else {
            viewModel.createBillingContactUseCase.execute(currentState)
        }
        when (result) {
            is ContactSubmitChangesState.Success -> {
                context.reducer { state.copy(savingState = EditContactUiState.SavingState.Success) }
                // Back navigation comes only after Success has been reduced into the state.
                viewModel.router.goBack()
            }

            is ContactSubmitChangesState.Error -> {
                context.sideEffect(
                    EditContactSideEffect.Error(
                        errorMessage = R.string.ypay_edit_billing_contact_submit_error,
                        icon = R.drawable.ypay_ic_error,
                        duration = Snackbar.LENGTH_SHORT,
                    )
                )
                // The Available copy passes through refreshSavingStatus, and its return value, not
                // the plain copy, becomes the new state.
                context.reducer {
                    viewModel.refreshSavingStatus(state.copy(savingState = EditContactUiState.SavingState.Available))
                }
            }
        }
    }
}
