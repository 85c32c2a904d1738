/*
 * Gives a one-shot snapshot of the required fields by taking the first value from the flow use
 * case, running on the default dispatcher.
 */
package com.yandex.pay.domain.order

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.models.domain.RequiredFields

import javax.inject.Inject

import kotlinx.coroutines.flow.first

internal class GetCurrentRequiredFieldsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getRequiredFieldsFlowUseCase: GetRequiredFieldsFlowUseCase
) : UseCase<Unit, RequiredFields>(dispatchers.default) {
    override suspend fun run(params: Unit): RequiredFields {
        // first suspends until the flow emits, returns that value, then cancels the collection.
        return getRequiredFieldsFlowUseCase.execute().first()
    }
}
