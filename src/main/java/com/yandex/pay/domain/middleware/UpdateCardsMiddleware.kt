/*
 * On each update trigger, fetches the user's cards from the backend and stores them in the card
 * repository as loaded data.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.data.cards.UserCardsRepository
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserCardState
import com.yandex.pay.network.usecases.BackendGetUserCardsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

@AppScope
internal class UpdateCardsMiddleware @Inject constructor(
    private val cardsRepository: UserCardsRepository,
    private val userCardsUseCase: BackendGetUserCardsUseCase,
) : Middleware<Unit> {

    override fun bind(flow: Flow<Unit>): Flow<Unit> {
        return flow.onEach {
            // A failed fetch becomes an empty list, so the repository then holds Data with no
            // cards, not an error; inside run, this refers to that list.
            userCardsUseCase.execute(Unit).getOrElse { emptyList() }.run {
                cardsRepository.reduce {
                    UserCardState.Data(cards = this)
                }
            }
        }
    }
}
