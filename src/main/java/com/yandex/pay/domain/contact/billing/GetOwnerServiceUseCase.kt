/*
 * Supplies the fixed owner-service value that marks contacts this module may edit, built from a
 * constant key on each call.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.models.domain.contact.ContactOwnerService
import javax.inject.Inject

internal class GetOwnerServiceUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
) : UseCase<Unit, ContactOwnerService>(dispatchers.default) {

    override suspend fun run(params: Unit): ContactOwnerService {
        // A new instance is built on every call, so comparisons against it depend on how
        // ContactOwnerService defines equality.
        return ContactOwnerService(PAY_OWNER_KEY)
    }

    private companion object {
        @Deprecated("Pay serves only cards. To check if the billing contact isn't eligible, check if the address is empty.")
        const val PAY_OWNER_KEY = "pay"
    }
}
