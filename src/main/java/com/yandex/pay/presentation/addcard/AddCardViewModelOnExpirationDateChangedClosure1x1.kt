/*
 * Builds the next screen state for an expiry date that has already been parsed and validated by
 * the caller. It is a plain state-to-state function with no equality check, so any call rewrites
 * the expiry field, forces the CardDetails step and recomputes the main button.
 */
package com.yandex.pay.presentation.addcard

import com.yandex.pay.R
import com.yandex.pay.core.mvi.StateContext
import com.yandex.pay.models.presentation.cardbinding.AddCardStep
import com.yandex.pay.models.presentation.cardbinding.AddCardUiState
import com.yandex.pay.models.presentation.cardbinding.ExpiryDate
import com.yandex.pay.models.presentation.cardbinding.ExpiryDateField
import com.yandex.pay.models.presentation.cardbinding.MainButtonState

internal class AddCardViewModelOnExpirationDateChangedClosure1x1(
    private val expiryDate: ExpiryDate,
    private val viewModel: AddCardViewModel,
    private val isSuccessValidate: Boolean
) : (StateContext<AddCardUiState>) -> AddCardUiState {
    /**
     * The validation result is passed in as isSuccessValidate. The only check run here is
     * validateExpiryNonEmpty.
     */
    override fun invoke(stateContext: StateContext<AddCardUiState>): AddCardUiState = with(stateContext) {
        state.copy(
            step = AddCardStep.CardDetails,
            mainButtonState = when {
                // The stored expiry field is still the previous one, hence the fresh result is
                // passed by name. In contrast to the CVV field, the show-status flag here is not
                // sticky: it follows the non-empty check on each call.
                with(viewModel) { state.details.allFieldsAreValid(isExpirationDateValid = isSuccessValidate) } -> MainButtonState.ACCEPT_CARD
                else -> MainButtonState.DISABLED
            },
            details = state.details.copy(
                expiryDateField = ExpiryDateField(
                    expiryDate = expiryDate,
                    needShowValidationStatus = viewModel.validationFacade.validateExpiryNonEmpty(expiryDate),
                    validationStatus = viewModel.validationStatusFromResult(isSuccessValidate, R.string.ypay_addcard_input_expirydate_wrong),
                )
            )
        )
    }
}
