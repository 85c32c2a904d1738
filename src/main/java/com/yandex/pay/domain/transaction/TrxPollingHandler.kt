/*
 * Turns each transaction-check response into a TransactionState emitted on the given collector,
 * and returns a PollingStep telling the poller whether to keep going. The class is itself a
 * suspend function value, so a poller can call it once per response. Fingerprinting, 3DS
 * challenge, new and unknown statuses keep polling; authorized and failed stop it.
 */
package com.yandex.pay.domain.transaction

import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.models.network.response.CheckTrxResponseDto
import com.yandex.pay.network.polling.PollingStep
import kotlinx.coroutines.flow.FlowCollector

internal class TrxPollingHandler(
    private val collector: FlowCollector<TransactionState>,
) : suspend (CheckTrxResponseDto) -> PollingStep {

    override suspend fun invoke(response: CheckTrxResponseDto) = when (response.transaction.status) {
        STATUS_FINGERPRINTING -> {
            // If actionUrl is null, requireNotNull throws IllegalArgumentException before anything
            // is emitted, and that exception leaves invoke; the challenge branch below behaves the
            // same way.
            val fingerprintingUrl = requireNotNull(response.transaction.actionUrl)
            collector.emit(TransactionState.Fingerprinting(fingerprintingUrl))
            PollingStep.Retry
        }

        STATUS_THREEDS_CHALLENGE -> {
            val acsUrl = requireNotNull(response.transaction.actionUrl)
            collector.emit(TransactionState.ThreeDSChallenge(acsUrl))
            PollingStep.Retry
        }

        STATUS_NEW -> {
            collector.emit(TransactionState.Initial)
            PollingStep.Retry
        }

        STATUS_AUTHORIZED -> {
            collector.emit(TransactionState.Authorized)
            PollingStep.Done
        }

        STATUS_FAILED -> {
            collector.emit(TransactionState.Error(IllegalStateException("failed transaction status")))
            PollingStep.Done
        }

        else -> PollingStep.Retry // Unknown statuses keep polling
    }

    /**
     * Exact, case-sensitive status strings matched against response.transaction.status; any other
     * value takes the retry branch.
     */
    private companion object {

        const val STATUS_FINGERPRINTING = "FINGERPRINTING"
        const val STATUS_THREEDS_CHALLENGE = "THREEDS_CHALLENGE"
        const val STATUS_AUTHORIZED = "AUTHORIZED"
        const val STATUS_FAILED = "FAILED"
        const val STATUS_NEW = "NEW"
    }
}
