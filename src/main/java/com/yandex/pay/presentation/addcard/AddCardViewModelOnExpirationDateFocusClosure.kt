/*
 * Runs when focus moves to the expiration date. It switches the step to card details and masks the
 * card number, then posts a side effect that focuses the expiration field.
 */
package com.yandex.pay.presentation.addcard

import com.yandex.pay.core.mvi.IntentContext
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.core.mvi.sideEffect
import com.yandex.pay.models.presentation.cardbinding.AddCardSideEffect
import com.yandex.pay.models.presentation.cardbinding.AddCardStep
import com.yandex.pay.models.presentation.cardbinding.AddCardUiState
import com.yandex.pay.models.presentation.cardbinding.CardNumberField

internal class AddCardViewModelOnExpirationDateFocusClosure :
    suspend (IntentContext<AddCardUiState, AddCardSideEffect>) -> Unit {

    override suspend fun invoke(context: IntentContext<AddCardUiState, AddCardSideEffect>) {
        // Only the step and the number's text state change; validation status and all other
        // details are carried over.
        context.reducer {
            state.copy(
                step = AddCardStep.CardDetails,
                details = state.details.copy(
                    cardNumberField = state.details.cardNumberField.copy(
                        textState = CardNumberField.TextState.MASKED
                    )
                )
            )
        }
        // Sent after the state update, in that order.
        context.sideEffect(AddCardSideEffect.GainFocusExpirationDate)
    }
}
