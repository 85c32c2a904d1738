/*
 * Keeps stored contacts in step with the auth token. An authorized token triggers a contacts
 * refresh, and an empty token resets the contacts repository to ContactsState.Empty.
 */
package com.yandex.pay.domain.middleware.authtoken

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.contacts.ContactsRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.contact.RefreshContactsUseCase
import com.yandex.pay.domain.middleware.SessionMiddleware
import com.yandex.pay.models.domain.contact.ContactsState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SessionScope
internal class UserContactsMiddleware @Inject constructor(
    private val authFacade: AuthFacade,
    private val contactsRepository: ContactsRepository,
    private val refreshContactsUseCase: RefreshContactsUseCase,
) : SessionMiddleware {

    /**
     * Every token emission is handled with no deduplication, so each Authorized value starts
     * another refresh. The returned Job ties the subscription to the caller's scope.
     */
    override fun bindOnScope(scope: CoroutineScope): Job = authFacade.tokenState
        .onEach { tokenState ->
            when (tokenState) {
                is AuthFacade.TokenState.Authorized -> refreshContactsUseCase.execute(Unit)
                is AuthFacade.TokenState.Empty -> contactsRepository.reduce { ContactsState.Empty }
            }
        }
        .launchIn(scope)
}
