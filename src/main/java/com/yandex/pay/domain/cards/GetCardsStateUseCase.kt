/*
 * Exposes the repository's cardsFlow as a flow use case on the main immediate dispatcher. The flow
 * passes through unmapped, so Initial states reach collectors as they are.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.cards.UserCardsRepository
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@AppScope
internal class GetCardsStateUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cardsRepository: UserCardsRepository
) : FlowUseCase<Unit, UserCardState>(
    dispatcher = dispatchers.mainImmediate
) {

    override fun run(params: Unit): Flow<UserCardState> {
        return cardsRepository.cardsFlow
    }
}
