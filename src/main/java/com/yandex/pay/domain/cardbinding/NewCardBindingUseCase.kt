/*
 * Registers a new card binding with TrustApi from card data that is already encrypted. The three
 * overrides chain by type for BackendUseCase. First the encrypted data becomes a request DTO
 * carrying the scoped service token and region id. Then the request is sent with the current OAuth
 * token. Last, the response is cut down to the binding id.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.di.cardbinding.CardBindingScope
import com.yandex.pay.models.domain.CardBindingId
import com.yandex.pay.models.domain.EncryptedCardData
import com.yandex.pay.models.domain.RegionId
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.request.NewCardBindingRequestDto
import com.yandex.pay.models.network.response.NewCardBindingResponseDto
import com.yandex.pay.network.trust.TrustApi
import javax.inject.Inject

@CardBindingScope
internal class NewCardBindingUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: TrustApi,
    private val authFacade: AuthFacade,
    private val serviceToken: ServiceToken,
    private val regionId: RegionId
) : BackendUseCase<EncryptedCardData, NewCardBindingRequestDto, NewCardBindingResponseDto, CardBindingId>(dispatchers) {

    override fun transformRequest(params: EncryptedCardData): NewCardBindingRequestDto {
        return NewCardBindingRequestDto(
            dataEncryptedBase64 = params.dataEncryptedBase64,
            hashAlgorithm = params.hashAlgorithm,
            serviceToken = serviceToken.value,
            regionId = regionId.value
        )
    }

    /**
     * The OAuth token is read on each request, so the value current at send time is used. An Empty
     * state throws IllegalStateException instead of returning a failed Result.
     */
    override suspend fun performRequest(request: NewCardBindingRequestDto): Result<NewCardBindingResponseDto> {
        val authToken = when (val state = authFacade.tokenState.value) {
            is AuthFacade.TokenState.Authorized -> state.token
            is AuthFacade.TokenState.Empty -> error("empty oauth token")
        }
        // The service token goes into the request body as its raw value and is also passed to
        // newCardBinding as an argument.
        return api.newCardBinding(
            oauthToken = authToken,
            serviceToken = serviceToken,
            request = request
        )
    }

    override fun transformResponse(response: NewCardBindingResponseDto): CardBindingId {
        return CardBindingId(response.bindingData.id)
    }
}
