/*
 * Reads the number of billing contacts at this moment by taking the first emission of the billing
 * contacts flow. Null means the Empty state, while 0 means a Data state with an empty map.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class GetCurrentBillingContactsSizeUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getBillingContactsFlowUseCase: GetBillingContactsFlowUseCase,
) : UseCase<Unit, Int?>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit): Int? {
        return getBillingContactsFlowUseCase.execute().firstOrNull()?.size
    }
}
