/*
 * Collects each TransactionState from a checkout flow and turns it into a UI update through one
 * shared IntentContext. Initial and Authorized apply fixed reducer objects, while Fingerprinting,
 * ThreeDSChallenge, Error and Success are handed to PaymentViewModel helpers with the same intent.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.core.mvi.IntentContext
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.presentation.payment.PaymentSideEffect
import com.yandex.pay.models.presentation.payment.PaymentUiState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentViewModelOnCheckoutClickClosure1x1(
    private val intent: IntentContext<PaymentUiState, PaymentSideEffect>,
    private val viewModel: PaymentViewModel,
) : FlowCollector<TransactionState> {

    override suspend fun emit(value: TransactionState) {
        // reduceSuccess takes intent before viewModel, while the other three helpers take
        // viewModel first, so keep that order when changing these calls.
        when (value) {
            is TransactionState.Initial -> intent.reducer(PaymentViewModelOnCheckoutClickClosure1x1x1)
            is TransactionState.Fingerprinting -> viewModel.reduceFingerprinting(viewModel, intent, value)
            is TransactionState.ThreeDSChallenge -> viewModel.reduceThreeDSChallenge(viewModel, intent, value)
            is TransactionState.Authorized -> intent.reducer(PaymentViewModelOnCheckoutClickClosure1x1x2)
            is TransactionState.Error -> viewModel.reduceError(viewModel, intent, value)
            is TransactionState.Success -> viewModel.reduceSuccess(intent, viewModel, value)
        }
    }
}
