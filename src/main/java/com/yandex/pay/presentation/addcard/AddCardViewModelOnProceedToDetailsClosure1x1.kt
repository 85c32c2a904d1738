/*
 * State transform for moving to the card details step. It masks the card number and chooses the
 * main button from field validity, and emits no side effect.
 */
package com.yandex.pay.presentation.addcard

import com.yandex.pay.core.mvi.StateContext
import com.yandex.pay.models.presentation.cardbinding.AddCardStep
import com.yandex.pay.models.presentation.cardbinding.AddCardUiState
import com.yandex.pay.models.presentation.cardbinding.CardNumberField
import com.yandex.pay.models.presentation.cardbinding.MainButtonState

internal class AddCardViewModelOnProceedToDetailsClosure1x1(
    private val viewModel: AddCardViewModel
) : (StateContext<AddCardUiState>) -> AddCardUiState {
    override fun invoke(stateContext: StateContext<AddCardUiState>): AddCardUiState = with(stateContext) {
        state.copy(
            step = AddCardStep.CardDetails,
            mainButtonState = when {
                // allFieldsAreValid is resolved with viewModel in scope. Valid details give
                // ACCEPT_CARD, anything else gives DISABLED, and masking does not change validity.
                with(viewModel) { state.details.allFieldsAreValid() } -> MainButtonState.ACCEPT_CARD
                else -> MainButtonState.DISABLED
            },
            details = state.details.copy(
                cardNumberField = state.details.cardNumberField.copy(
                    textState = CardNumberField.TextState.MASKED
                )
            )
        )
    }
}
