/*
 * Adds one card to the shared card state held in the user cards repository, building the new state
 * from the current one inside reduce.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.cards.UserCardsRepository
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject

@AppScope
internal class AddCardUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cardsRepository: UserCardsRepository
) : UseCase<UserCard, Unit>(dispatchers.mainImmediate) {

    override suspend fun run(params: UserCard) {
        cardsRepository.reduce {
            UserCardState.Data(
                when (it) {
                    is UserCardState.Data -> (it.cards + params).distinctBy { card -> card.id }
                    is UserCardState.Initial -> listOf(params)
                }
            )
        }
    }
}
