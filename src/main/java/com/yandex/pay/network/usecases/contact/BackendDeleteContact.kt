/*
 * Deletes one contact on the backend: its ContactId is wrapped in a DeleteContactRequest and sent
 * through YPayApi.deleteContact. The response and result types are both Unit, so transformResponse
 * just hands the empty reply back and callers receive no data on success.
 */
package com.yandex.pay.network.usecases.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.contact.ContactId
import com.yandex.pay.network.base.YPayApi
import com.yandex.pay.network.requests.contact.DeleteContactRequest
import javax.inject.Inject

@SessionScope
internal class BackendDeleteContact @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<ContactId, DeleteContactRequest, Unit, Unit>(dispatchers) {

    override fun transformRequest(params: ContactId) = DeleteContactRequest(params)

    override suspend fun performRequest(request: DeleteContactRequest) = api.deleteContact(request)

    override fun transformResponse(response: Unit) = response
}
