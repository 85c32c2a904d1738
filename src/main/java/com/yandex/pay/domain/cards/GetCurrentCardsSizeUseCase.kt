/*
 * Returns how many cards the current card state holds by taking a single snapshot of the state
 * flow.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

@AppScope
internal class GetCurrentCardsSizeUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getCardsStateUseCase: GetCardsStateUseCase
) : UseCase<Unit, Int?>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit): Int? {
        // firstOrNull takes the first emitted state and stops collecting. It yields null only if
        // the flow completes without emitting. That case and Initial both give null, while Data
        // with no cards gives 0.
        return when(val cardsState = getCardsStateUseCase.execute().firstOrNull()) {
            is UserCardState.Data -> cardsState.cards.size
            UserCardState.Initial, null -> null
        }
    }
}
