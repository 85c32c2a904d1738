/*
 * Fetches the bank logo map from the backend through YPayApi, with the dispatchers handed to
 * SimpleBackendUseCase, which calls performRequest and then transformResponse.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.SimpleBackendUseCase
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.network.BankLogoDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

@SessionScope
internal class BackendGetBankLogosUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi
) : SimpleBackendUseCase<Map<String, BankLogoDto>, Map<String, BankLogoDto>>(dispatchers) {
    override suspend fun performRequest(): Result<Map<String, BankLogoDto>> =
        api.getBankLogos()

    /**
     * The request and result types are the same, so the map is returned exactly as received.
     */
    override fun transformResponse(response: Map<String, BankLogoDto>) = response
}
