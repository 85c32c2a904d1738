/*
 * Turns each auth token state into a cashback result: every collection of this cold flow starts a
 * new collection of the token flow, with a ButtonCashbackFlowCollector forwarding results
 * downstream.
 */
package com.yandex.pay.data.cashback

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.models.domain.ButtonCashback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonCashbackFlow(
    private val tokenState: Flow<AuthFacade.TokenState>,
    private val repository: ButtonCashbackRepository
) : Flow<Result<ButtonCashback?>> {
    override suspend fun collect(collector: FlowCollector<Result<ButtonCashback?>>) {
        tokenState.collect(ButtonCashbackFlowCollector(collector, repository))
    }
}
