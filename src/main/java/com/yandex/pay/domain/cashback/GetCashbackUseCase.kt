/*
 * Exposes the cached cashback amount as a flow of integers and hands the IO dispatcher to the base
 * use case.
 */
package com.yandex.pay.domain.cashback

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.cashback.CashbackRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cashbackRepository: CashbackRepository,
) : FlowUseCase<Unit, Int>(dispatchers.io) {
    override fun run(params: Unit): Flow<Int> =
        cashbackRepository.cachedCashbackFlow
            .map { cashback -> cashback?.amount?.toIntOrNull() ?: 0 }
}
