/*
 * Polls the backend for a transaction's state and emits each state through a Flow that runs on the
 * io dispatcher.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.domain.transaction.TrxPollingHandler
import com.yandex.pay.models.domain.TransactionId
import com.yandex.pay.models.domain.TransactionState
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@AppScope
internal class CheckTrxUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val api: YPayApi
) : FlowUseCase<TransactionId, TransactionState>(coroutineDispatchers.io) {
    override fun run(params: TransactionId): Flow<TransactionState> = flow {
        // The handler is given this flow's collector, so polling can emit states downstream.
        val pollingHandler = TrxPollingHandler(this)
        // getOrThrow turns a failed check into an exception thrown from the flow, which ends
        // collection with that error.
        api.checkTransaction(params.value, pollingHandler).getOrThrow()
    }
}
