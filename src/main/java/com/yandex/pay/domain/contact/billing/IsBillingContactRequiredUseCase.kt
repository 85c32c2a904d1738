/*
 * Reports whether the current order asks for any billing fields, so callers know if a billing
 * contact must be collected.
 */
package com.yandex.pay.domain.contact.billing

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase
import javax.inject.Inject

internal class IsBillingContactRequiredUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getCurrentRequiredFieldsUseCase: GetCurrentRequiredFieldsUseCase,
) : UseCase<Unit, Boolean>(dispatchers.default) {

    override suspend fun run(params: Unit): Boolean {
        // An empty billingFields collection means false; a single field is enough for true.
        return getCurrentRequiredFieldsUseCase.execute(Unit)
            .billingFields
            .isNotEmpty()
    }
}
