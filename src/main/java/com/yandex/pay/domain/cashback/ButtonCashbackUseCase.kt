/*
 * Exposes the repository's button cashback stream as a use case that runs on the io dispatcher and
 * passes each Result through.
 */
package com.yandex.pay.domain.cashback

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.cashback.CashbackRepository
import com.yandex.pay.models.domain.ButtonCashback
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ButtonCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cashbackRepository: CashbackRepository,
) : FlowUseCase<Unit, Result<ButtonCashback?>>(
    dispatcher = dispatchers.io,
) {

    override fun run(params: Unit): Flow<Result<ButtonCashback?>> {
        // Consecutive equal results are dropped, so collectors react only when the cashback value
        // or error actually changes.
        return cashbackRepository.buttonCashbackFlow.distinctUntilChanged()
    }
}
