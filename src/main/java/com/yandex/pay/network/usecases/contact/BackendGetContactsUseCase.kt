/*
 * Loads all of the user's contacts from the backend. The request takes no input, so Unit is the
 * parameter type and a fresh GetUserContactsRequest is built on each call; YPayApi.getUserContacts
 * returns a ContactsResponseDto whose contacts list becomes the result.
 */
package com.yandex.pay.network.usecases.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.network.response.ContactDto
import com.yandex.pay.models.network.response.ContactsResponseDto
import com.yandex.pay.network.base.YPayApi
import com.yandex.pay.network.requests.contact.GetUserContactsRequest
import javax.inject.Inject

@SessionScope
internal class BackendGetContactsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<Unit, GetUserContactsRequest, ContactsResponseDto, List<ContactDto>>(dispatchers) {

    /**
     * params is ignored; Unit only fills the parameter slot of BackendUseCase.
     */
    override fun transformRequest(params: Unit) = GetUserContactsRequest()

    override suspend fun performRequest(request: GetUserContactsRequest) = api.getUserContacts(request)

    override fun transformResponse(response: ContactsResponseDto) = response.contacts
}
