/*
 * Reacts to auth token changes only through side effects and passes every token state downstream
 * unchanged. An authorized token asks for a card refresh, and an empty token resets the stored
 * cards to their initial state.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.data.auth.AuthFacade.TokenState
import com.yandex.pay.data.auth.AuthFacade.TokenState.Authorized
import com.yandex.pay.data.auth.AuthFacade.TokenState.Empty
import com.yandex.pay.data.cards.UserCardsRepository
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.domain.cards.UpdateCardsInitiator
import com.yandex.pay.models.domain.UserCardState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

@AppScope
internal class CardsMiddleware @Inject constructor(
    private val cardsRepository: UserCardsRepository,
    private val updateCardsInitiator: UpdateCardsInitiator,
) : Middleware<TokenState> {

    override fun bind(flow: Flow<TokenState>): Flow<TokenState> {
        return flow.onEach {
            when (it) {
                is Authorized -> updateCardsInitiator.triggerUpdate()
                is Empty -> {
                    // Resetting here keeps cards loaded under an earlier token from remaining once
                    // the token is empty; any other state leaves the card state untouched.
                    cardsRepository.reduce {
                        UserCardState.Initial
                    }
                }
                else -> Unit
            }
        }
    }
}
