/*
 * Makes the given card the default by rewriting the repository's card state through reduce. In a
 * Data state, every card is copied with isDefault set by id match. An Initial state is returned
 * unchanged, so selecting before cards exist has no effect.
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
internal class SelectCardUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val cardsRepository: UserCardsRepository,
) : UseCase<UserCard, Unit>(coroutineDispatchers.mainImmediate) {

    override suspend fun run(params: UserCard) {
        cardsRepository.reduce { state ->
            when (state) {
                is UserCardState.Data -> {
                    UserCardState.Data(state.cards.newListWithSelectedCard(params))
                }
                is UserCardState.Initial -> state
            }
        }
    }

    private fun List<UserCard>.newListWithSelectedCard(selectedCard: UserCard) =
        map { card ->
            val isSelected = card.id == selectedCard.id
            card.copy(isDefault = isSelected)
        }
}
