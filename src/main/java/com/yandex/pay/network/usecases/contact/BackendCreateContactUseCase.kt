/*
 * Creates a contact on the backend: a CreateContactDto is wrapped in a CreateUserContactRequest,
 * sent with YPayApi.createContact, and the ContactsUpdateResponseDto reply is cut down to its
 * contact. The BackendUseCase type arguments chain these steps, so each override's output type
 * must match the next one's input.
 */
package com.yandex.pay.network.usecases.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.network.request.CreateContactDto
import com.yandex.pay.models.network.response.ContactDto
import com.yandex.pay.models.network.response.ContactsUpdateResponseDto
import com.yandex.pay.network.base.YPayApi
import com.yandex.pay.network.requests.contact.CreateUserContactRequest
import javax.inject.Inject

@SessionScope
internal class BackendCreateContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<CreateContactDto, CreateUserContactRequest, ContactsUpdateResponseDto, ContactDto>(dispatchers) {

    override fun transformRequest(params: CreateContactDto) = CreateUserContactRequest(params)

    override suspend fun performRequest(request: CreateUserContactRequest) = api.createContact(request)

    /**
     * Only the contact field of the reply reaches callers; anything else in
     * ContactsUpdateResponseDto is dropped here.
     */
    override fun transformResponse(response: ContactsUpdateResponseDto) = response.contact
}
