/*
 * Maps the stream of all billing contacts to a stream of the single selected contact, emitting
 * again on each contacts update.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.contact.BillingContact
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetSelectedBillingContactFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getBillingContactsFlowUseCas: GetBillingContactsFlowUseCase,
) : FlowUseCase<Unit, BillingContact?>(dispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<BillingContact?> {
        return getBillingContactsFlowUseCas.execute()
            .map { contacts ->
                contacts?.values?.singleOrNull { value ->
                    value.isSelected
                }
            }
    }
}
