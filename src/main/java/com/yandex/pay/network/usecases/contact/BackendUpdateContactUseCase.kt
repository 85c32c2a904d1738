/*
 * Updates an existing contact on the backend: the edited ContactDto is wrapped in an
 * UpdateUserContactRequest, sent with YPayApi.updateContact, and the contact inside the
 * ContactsUpdateResponseDto reply is returned. It follows the create flow and shares its reply
 * type, but its input is a full ContactDto rather than a CreateContactDto.
 */
package com.yandex.pay.network.usecases.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.network.response.ContactDto
import com.yandex.pay.models.network.response.ContactsUpdateResponseDto
import com.yandex.pay.network.base.YPayApi
import com.yandex.pay.network.requests.contact.UpdateUserContactRequest
import javax.inject.Inject

@SessionScope
internal class BackendUpdateContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<ContactDto, UpdateUserContactRequest, ContactsUpdateResponseDto, ContactDto>(dispatchers) {

    override fun transformRequest(params: ContactDto) = UpdateUserContactRequest(params)

    override suspend fun performRequest(request: UpdateUserContactRequest) = api.updateContact(request)

    override fun transformResponse(response: ContactsUpdateResponseDto) = response.contact
}
