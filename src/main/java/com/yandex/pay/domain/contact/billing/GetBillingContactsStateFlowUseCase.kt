/*
 * Hands out the repository's billing contacts StateFlow as it is, on the main-immediate
 * dispatcher. Collectors see the current state first and then later changes, such as the one made
 * when a contact is created.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.models.domain.contact.BillingContactsState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

internal class GetBillingContactsStateFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val billingContactsRepository: BillingContactsRepository,
) : FlowUseCase<Unit, BillingContactsState>(dispatchers.mainImmediate) {

    override fun run(params: Unit): StateFlow<BillingContactsState> {
        return billingContactsRepository.stateFlow
    }
}
