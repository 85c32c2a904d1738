/*
 * Exposes the billing contacts as a nullable map by mapping each state from
 * GetBillingContactsStateFlowUseCase: Data gives its map and Empty gives null.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.contact.BillingContact
import com.yandex.pay.models.domain.contact.BillingContactsState
import com.yandex.pay.models.domain.contact.ContactId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetBillingContactsFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getBillingContactsStateFlowUseCase: GetBillingContactsStateFlowUseCase,
) : FlowUseCase<Unit, Map<ContactId, BillingContact>?>(dispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<Map<ContactId, BillingContact>?> {
        return getBillingContactsStateFlowUseCase.execute().map {
            // A Data state holding an empty map still emits an empty map, so null means only the
            // Empty state.
            when (it) {
                is BillingContactsState.Data -> it.value
                is BillingContactsState.Empty -> null
            }
        }
    }
}
