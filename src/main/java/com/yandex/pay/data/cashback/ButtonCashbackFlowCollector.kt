/*
 * Maps each incoming token state to exactly one cashback result for the downstream collector.
 */
package com.yandex.pay.data.cashback

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.models.domain.ButtonCashback
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonCashbackFlowCollector(
    private val collector: FlowCollector<Result<ButtonCashback?>>,
    private val repository: ButtonCashbackRepository
) : FlowCollector<AuthFacade.TokenState> {
    override suspend fun emit(value: AuthFacade.TokenState) {
        val emittedResult: Result<ButtonCashback?> = when (value) {
            is AuthFacade.TokenState.Empty -> Result.success(null)
            is AuthFacade.TokenState.Authorized -> {
                // An authorized state triggers a backend request with the repository's merchant
                // data, and the returned Result, success or failure, is forwarded as is.
                repository.backendGetButtonCashbackUseCase.execute(repository.merchantData)
            }
        }
        collector.emit(emittedResult)
    }
}
