/*
 * Applies a newly typed CVV. Unchanged input is skipped. Otherwise the CVV is validated together
 * with the stored card number, and the main button and the CVV field are rebuilt from that one
 * result.
 */
package com.yandex.pay.presentation.addcard

import com.yandex.pay.R
import com.yandex.pay.core.mvi.IntentContext
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.models.presentation.cardbinding.AddCardSideEffect
import com.yandex.pay.models.presentation.cardbinding.AddCardUiState
import com.yandex.pay.models.presentation.cardbinding.Cvv
import com.yandex.pay.models.presentation.cardbinding.CvvField
import com.yandex.pay.models.presentation.cardbinding.MainButtonState

internal class AddCardViewModelOnCvvChangedClosure(
    private val newCvv: String,
    private val viewModel: AddCardViewModel
) : suspend (IntentContext<AddCardUiState, AddCardSideEffect>) -> Unit {

    override suspend fun invoke(context: IntentContext<AddCardUiState, AddCardSideEffect>) {
        val cvv = Cvv(newCvv)
        if (viewModel.currentState.details.cvvField.cvv == cvv) return

        // The card number comes from the current state, so the CVV is checked against whatever
        // number is stored at the moment it changes.
        val cardNumber = viewModel.currentState.details.cardNumberField.cardNumber
        val isSuccessValidate = viewModel.validationFacade.validateCvv(cvv, cardNumber)

        // needShowValidationStatus is sticky. It stays false while no CVV has passed, turns true
        // on the first valid CVV, and then stays true. For example, after a valid value is edited
        // into an invalid one, the error is still shown.
        context.reducer {
            state.copy(
                mainButtonState = when {
                    // Unlike the card number handler, there is no PROCEED_TO_DETAILS branch here,
                    // so the button is either ACCEPT_CARD or DISABLED.
                    with(viewModel) { state.details.allFieldsAreValid(isCvvValid = isSuccessValidate) } -> MainButtonState.ACCEPT_CARD
                    else -> MainButtonState.DISABLED
                },
                details = state.details.copy(
                    cvvField = CvvField(
                        cvv = cvv,
                        needShowValidationStatus = state.details.cvvField.needShowValidationStatus || isSuccessValidate,
                        validationStatus = viewModel.validationStatusFromResult(isSuccessValidate, R.string.ypay_addcard_input_cvv_wrong),
                    )
                )
            )
        }
    }
}
