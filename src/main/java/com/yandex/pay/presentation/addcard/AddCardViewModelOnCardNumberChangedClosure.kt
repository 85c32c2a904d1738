/*
 * Applies a newly typed card number to the add-card screen state. Input equal to the stored number
 * is ignored. Otherwise the number is validated once, and that result drives both the main button
 * choice and the field's validation status. In the same reducer step the field is rebuilt, with
 * the text unmasked, and the network image is looked up for the new number.
 */
package com.yandex.pay.presentation.addcard

import com.yandex.pay.R
import com.yandex.pay.core.mvi.IntentContext
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.models.presentation.cardbinding.AddCardSideEffect
import com.yandex.pay.models.presentation.cardbinding.AddCardStep
import com.yandex.pay.models.presentation.cardbinding.AddCardUiState
import com.yandex.pay.models.presentation.cardbinding.CardNumber
import com.yandex.pay.models.presentation.cardbinding.CardNumberField
import com.yandex.pay.models.presentation.cardbinding.MainButtonState

internal class AddCardViewModelOnCardNumberChangedClosure(
    private val newCardNumber: String,
    private val viewModel: AddCardViewModel
) : suspend (IntentContext<AddCardUiState, AddCardSideEffect>) -> Unit {

    override suspend fun invoke(context: IntentContext<AddCardUiState, AddCardSideEffect>) {
        val cardNumber = CardNumber(newCardNumber)
        // The check reads viewModel.currentState outside the reducer and relies on CardNumber
        // equality, so retyping the same digits skips both validation and the state update.
        if (viewModel.currentState.details.cardNumberField.cardNumber == cardNumber) return

        val isSuccessValidation = viewModel.validationFacade.validateCardNumber(cardNumber)

        context.reducer {
            state.copy(
                mainButtonState = when {
                    // The order of the branches matters. On the CardNumber step a valid number
                    // offers PROCEED_TO_DETAILS before any all-fields check runs. On the
                    // CardDetails step the same valid number falls through to the check below.
                    isSuccessValidation && state.step == AddCardStep.CardNumber -> MainButtonState.PROCEED_TO_DETAILS
                    // The fresh result is passed by name because the state being copied still
                    // holds the previous card number field.
                    with(viewModel) { state.details.allFieldsAreValid(isCardNumberValid = isSuccessValidation) } -> MainButtonState.ACCEPT_CARD
                    else -> MainButtonState.DISABLED
                },
                details = state.details.copy(
                    cardNumberField = CardNumberField(
                        cardNumber = cardNumber,
                        textState = CardNumberField.TextState.REGULAR,
                        showValidationStatus = viewModel.validationFacade.validateCardNumberLength(cardNumber),
                        validationStatus = viewModel.validationStatusFromResult(isSuccessValidation, R.string.ypay_addcard_input_number_wrong)
                    ),
                    networkImageRes = viewModel.networkImageFacade.getCardNetworkImage(cardNumber),
                )
            )
        }
    }
}
