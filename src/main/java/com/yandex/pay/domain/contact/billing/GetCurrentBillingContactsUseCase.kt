/*
 * Takes a one-off snapshot of the billing contacts map from the first emission of
 * GetBillingContactsFlowUseCase. Because the source is a StateFlow, this is the current state, and
 * the result is null when that state is Empty.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.domain.contact.ContactId
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class GetCurrentBillingContactsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getBillingContactsFlowUseCase: GetBillingContactsFlowUseCase,
) : UseCase<Unit, Map<ContactId, BillingContact>?>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit): Map<ContactId, BillingContact>? {
        return getBillingContactsFlowUseCase.execute().firstOrNull()
    }
}
