/*
 * Starts the app-wide middleware chains. Every auth middleware wraps the token state flow, and
 * every update middleware wraps the card update trigger flow; each group is merged and collected
 * in the app scope.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.core.coroutines.CoroutineScopes
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.auth.AuthFacade.TokenState
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.domain.cards.UpdateCardsInitiator
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge

@AppScope
internal class MiddlewareBinder @Inject constructor(
    private val coroutineScopes: CoroutineScopes,
    private val authFacade: AuthFacade,
    private val updateCardsInitiator: UpdateCardsInitiator,
    private val authMiddlewares: Set<@JvmSuppressWildcards Middleware<TokenState>>,
    private val updateTriggerMiddlewares: Set<@JvmSuppressWildcards Middleware<Unit>>,
) {

    // Launches both middleware chains once; the returned job belongs to the update-trigger chain.
    private val bindJob: Job by lazy {
        // merge collects the wrapped flows concurrently, so each middleware gets its own
        // subscription to the token states.
        authMiddlewares.map { middleware ->
            middleware.bind(authFacade.tokenState)
        }.merge().launchIn(coroutineScopes.appScope)

        updateTriggerMiddlewares.map { middleware ->
            middleware.bind(updateCardsInitiator.updateTriggersFlow)
        }.merge().launchIn(coroutineScopes.appScope)
    }

    /**
     * The lazy delegate launches the chains on the first call only; later calls return the same
     * job and start nothing new.
     */
    fun bind(): Job {
        return bindJob
    }
}
