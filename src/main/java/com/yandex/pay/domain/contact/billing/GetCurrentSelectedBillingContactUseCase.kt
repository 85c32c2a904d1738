/*
 * Returns the currently selected billing contact once, by taking the first value of the
 * selected-contact flow rather than observing it.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.contact.BillingContact
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class GetCurrentSelectedBillingContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getSelectedBillingContactFlowUseCase: GetSelectedBillingContactFlowUseCase,
) : UseCase<Unit, BillingContact?>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit): BillingContact? {
        // Gives null both when the flow ends without emitting and when its first value is null.
        return getSelectedBillingContactFlowUseCase.execute().firstOrNull()
    }
}
