/*
 * Decides whether a contact can be changed here by checking whether its owner service equals the
 * fixed one from GetOwnerServiceUseCase.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.models.domain.contact.Contact
import javax.inject.Inject

internal class IsBillingContactMutableUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getOwnerServiceUseCase: GetOwnerServiceUseCase,
) : UseCase<Contact, Boolean>(dispatchers.io) {

    override suspend fun run(params: Contact): Boolean {
        // Any other owner value yields false.
        return params.ownerService == getOwnerServiceUseCase.execute(Unit)
    }
}
