/*
 * Handles one polling response: it emits the matching state into the collector it was built with
 * and returns Done to stop polling or Retry to continue.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.network.response.CheckCardBindingResponseDto
import com.yandex.pay.network.polling.PollingStep
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each polled binding status into a [CardBindingState] and says whether to keep polling.
 */
internal class CardBindingPollingHandler(
    private val collector: FlowCollector<CardBindingState>,
) : suspend (CheckCardBindingResponseDto) -> PollingStep {

    override suspend fun invoke(response: CheckCardBindingResponseDto) = when (response.status) {
        STATUS_SUCCESS -> {
            // A success response without a payment method id makes requireNotNull throw
            // IllegalArgumentException out of invoke.
            collector.emit(CardBindingState.Authorized(CardId(requireNotNull(response.paymentMethodId))))
            PollingStep.Done
        }

        STATUS_WAIT_FOR_NOTIFICATION -> {
            // The challenge URL is emitted only when present, and again on every retry that
            // carries it. A wait without a URL just retries.
            response.redirect3dsUrl?.let { collector.emit(CardBindingState.ThreeDSChallenge(it)) }
            PollingStep.Retry
        }

        else -> {
            // Any other status value ends polling with an Error whose message names the status.
            collector.emit(CardBindingState.Error(IllegalStateException("card binding status: ${response.status}")))
            PollingStep.Done
        }
    }

    private companion object {
        const val STATUS_SUCCESS = "success"
        const val STATUS_WAIT_FOR_NOTIFICATION = "wait_for_notification"
    }
}
