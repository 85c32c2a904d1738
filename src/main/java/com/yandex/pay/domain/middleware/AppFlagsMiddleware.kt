/*
 * Clears cached app flags whenever the auth token state turns Empty, for as long as a session
 * scope lives. bindOnScope collects AuthFacade.tokenState in the given scope and returns that Job,
 * so cancelling the scope ends the watch.
 */
package com.yandex.pay.domain.middleware

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.flags.AppFlagsRepository
import com.yandex.pay.di.session.SessionScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SessionScope
internal class AppFlagsMiddleware @Inject constructor(
    private val authFacade: AuthFacade,
    private val appFlagsRepository: AppFlagsRepository
) : SessionMiddleware {

    /**
     * Any token state other than Empty passes through without touching the repository.
     */
    override fun bindOnScope(scope: CoroutineScope): Job {
        return authFacade.tokenState
            .onEach {
                // Если токен становится пустым, нужно инвалидировать все закешированные до этого флаги
                if (it is AuthFacade.TokenState.Empty) {
                    appFlagsRepository.invalidate()
                }
            }
            .launchIn(scope)
    }
}
