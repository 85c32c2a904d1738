/*
 * Reduces the default-card state stream to the card itself. FoundCard yields its card, and every
 * other state yields null, so collectors cannot tell no data, no cards and no single default
 * apart.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.DefaultCardState
import com.yandex.pay.models.domain.UserCard
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@AppScope
internal class GetDefaultCardUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val getDefaultCardStateUseCase: GetDefaultCardStateUseCase,
) : FlowUseCase<Unit, UserCard?>(coroutineDispatchers.mainImmediate) {

    /**
     * Each upstream state gives one emission here, so consecutive non-found states produce
     * repeated nulls.
     */
    override fun run(params: Unit): Flow<UserCard?> =
        getDefaultCardStateUseCase.execute().map { defaultCardState ->
            when (defaultCardState) {
                is DefaultCardState.FoundCard -> defaultCardState.card
                is DefaultCardState.NoCards,
                is DefaultCardState.NoData,
                is DefaultCardState.NoDefaultCard -> null
            }
        }
}
