/*
 * Keeps card state in step with authorization during a session. Each Authorized token state asks
 * UpdateCardsInitiator for a card refresh, and each Empty state replaces the UserCardsRepository
 * state with UserCardState.Initial. bindOnScope collects AuthFacade.tokenState in the given scope
 * and returns that Job.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.cards.UserCardsRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.cards.UpdateCardsInitiator
import com.yandex.pay.models.domain.UserCardState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SessionScope
internal class TriggerUpdateMiddleware @Inject constructor(
    private val authFacade: AuthFacade,
    private val cardsRepository: UserCardsRepository,
    private val updateCardsInitiator: UpdateCardsInitiator,
) : SessionMiddleware {

    /**
     * Each Authorized emission triggers another update, so repeated Authorized states cause
     * repeated refresh requests.
     */
    override fun bindOnScope(scope: CoroutineScope): Job {
        return authFacade.tokenState.onEach { state ->
            when (state) {
                is AuthFacade.TokenState.Authorized -> updateCardsInitiator.triggerUpdate()
                is AuthFacade.TokenState.Empty -> cardsRepository.reduce { UserCardState.Initial }
            }
        }.launchIn(scope)
    }
}
