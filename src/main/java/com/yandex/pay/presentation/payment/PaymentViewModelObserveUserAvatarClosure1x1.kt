/*
 * Writes each user-details value from the flow into the payment UI state through the reducer,
 * filling the user's name and avatar image.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.core.mvi.IntentContext
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.models.domain.UserDetails
import com.yandex.pay.models.presentation.payment.PaymentSideEffect
import com.yandex.pay.models.presentation.payment.PaymentUiState

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentViewModelObserveUserAvatarClosure1x1(
    private val intentContext: IntentContext<PaymentUiState, PaymentSideEffect>,
) : FlowCollector<UserDetails?> {

    override suspend fun emit(value: UserDetails?) {
        intentContext.reducer {
            // First two state fields: user name and avatar
            state.copy(
                value?.name ?: "",
                value?.avatar?.image
            )
        }
    }
}
