/*
 * Turns each default-card state from the flow into a cards state, then in one reducer call stores
 * it in the UI state and may enable a normal checkout button. The mapping runs before the reducer,
 * which only reads the current state.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.core.mvi.IntentContext
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.models.domain.DefaultCardState
import com.yandex.pay.models.presentation.payment.CardsState
import com.yandex.pay.models.presentation.payment.CheckoutButtonState
import com.yandex.pay.models.presentation.payment.PaymentSideEffect
import com.yandex.pay.models.presentation.payment.PaymentUiState

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentViewModelObservePaymentCardClosure1x1(
    private val intentContext: IntentContext<PaymentUiState, PaymentSideEffect>,
) : FlowCollector<DefaultCardState> {

    override suspend fun emit(value: DefaultCardState) {
        val cardsState = when (value) {
            // No-data and no-default-card both map to Loading, so the UI state cannot tell them
            // apart.
            DefaultCardState.NoData,
            DefaultCardState.NoDefaultCard -> CardsState.Loading
            DefaultCardState.NoCards -> CardsState.NoCards
            is DefaultCardState.FoundCard -> CardsState.Cards(value.card)
        }

        intentContext.reducer {
            val newCheckoutButtonState = when (val checkoutButtonState = state.checkoutButtonState) {
                is CheckoutButtonState.Normal -> {
                    // The button is enabled here but never disabled: a Normal button with a
                    // non-empty order sum and a found card gets enabled, otherwise it keeps its
                    // current flag.
                    if (checkoutButtonState.orderSum.isNotEmpty() && cardsState is CardsState.Cards) {
                        checkoutButtonState.copy(isEnabled = true)
                    } else {
                        checkoutButtonState
                    }
                }
                else -> {
                    checkoutButtonState
                }
            }
            state.copy(cardsState = cardsState, checkoutButtonState = newCheckoutButtonState)
        }
    }
}
