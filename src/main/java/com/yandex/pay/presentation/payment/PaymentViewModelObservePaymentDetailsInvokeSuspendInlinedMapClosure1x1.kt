/*
 * Wraps a card-state flow as a flow of payment-details results: for each found card it fetches
 * details by card id and emits them downstream.
 */
package com.yandex.pay.presentation.payment

import com.yandex.pay.models.domain.DefaultCardState
import com.yandex.pay.models.domain.PaymentDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentViewModelObservePaymentDetailsInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<DefaultCardState>,
    private val model: PaymentViewModel,
) : Flow<Result<PaymentDetails>> {

    override suspend fun collect(collector: FlowCollector<Result<PaymentDetails>>) {
        upstream.collect { value ->
            val cardId = (value as? DefaultCardState.FoundCard)?.card?.id ?: return@collect
            val details = model.getPaymentDetailsUseCase.execute(cardId)

            collector.emit(details)
        }
    }
}
