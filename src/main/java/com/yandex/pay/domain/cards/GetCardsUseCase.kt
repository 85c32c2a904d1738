/*
 * Maps the card state flow into a flow of card lists for callers that only need the cards.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@AppScope
internal class GetCardsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getCardsStateUseCase: GetCardsStateUseCase,
) : FlowUseCase<Unit, List<UserCard>?>(dispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<List<UserCard>?> {
        return getCardsStateUseCase.execute().map {
            // Initial maps to null, while Data with no cards maps to an empty list. This lets
            // collectors tell "not loaded yet" apart from "loaded, no cards".
            when (it) {
                is UserCardState.Data -> it.cards
                UserCardState.Initial -> null
            }
        }
    }
}
