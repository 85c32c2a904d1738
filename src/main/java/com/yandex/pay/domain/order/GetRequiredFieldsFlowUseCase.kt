/*
 * Exposes the required-fields repository's stateFlow as a flow use case on the default dispatcher;
 * GetCurrentRequiredFieldsUseCase takes its snapshot from this flow.
 */
package com.yandex.pay.domain.order

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.order.RequiredFieldsRepository
import com.yandex.pay.models.domain.RequiredFields

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class GetRequiredFieldsFlowUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val requiredFieldsRepository: RequiredFieldsRepository
) : FlowUseCase<Unit, RequiredFields>(dispatchers.default) {
    /**
     * The Unit parameter is ignored, and the repository flow is returned without any transform.
     */
    override fun run(params: Unit): Flow<RequiredFields> {
        return requiredFieldsRepository.stateFlow
    }
}
