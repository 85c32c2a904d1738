/*
 * Fetches one contact from the backend by ContactId: the id becomes a GetUserContactRequest,
 * YPayApi.getUserContact performs the call, and the ContactDto reply is returned as is.
 */
package com.yandex.pay.network.usecases.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.contact.ContactId
import com.yandex.pay.models.network.response.ContactDto
import com.yandex.pay.network.base.YPayApi
import com.yandex.pay.network.requests.contact.GetUserContactRequest
import javax.inject.Inject

@SessionScope
internal class BackendGetContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<ContactId, GetUserContactRequest, ContactDto, ContactDto>(dispatchers) {

    override fun transformRequest(params: ContactId) = GetUserContactRequest(params)

    override suspend fun performRequest(request: GetUserContactRequest) = api.getUserContact(request)

    /**
     * No mapping is needed because the reply type and the result type are both ContactDto, unlike
     * create and update, which unwrap a ContactsUpdateResponseDto.
     */
    override fun transformResponse(response: ContactDto) = response
}
