/*
 * Asks the mobile payment backend to verify a card binding and returns the purchase token from its
 * reply. The binding id becomes the request body. performRequest adds the OAuth token from the
 * auth facade, the uid from the user-details use case and the injected service token.
 * transformResponse wraps the returned purchaseToken.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.di.cardbinding.CardBindingScope
import com.yandex.pay.models.domain.CardBindingId
import com.yandex.pay.models.domain.PurchaseToken
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.request.VerifyBindingRequestDto
import com.yandex.pay.models.network.response.VerifyBindingResponseDto
import com.yandex.pay.network.mobpayment.MobilePaymentApi
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase
import javax.inject.Inject

@CardBindingScope
internal class VerifyCardBindingUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: MobilePaymentApi,
    private val authFacade: AuthFacade,
    private val userDetailsUseCase: BackendGetUserDetailsUseCase,
    private val serviceToken: ServiceToken,
) : BackendUseCase<CardBindingId, VerifyBindingRequestDto, VerifyBindingResponseDto, PurchaseToken>(
    dispatchers = dispatchers,
) {
    /**
     * Only the binding id's value is sent; the second request field is always passed as null here.
     */
    override fun transformRequest(params: CardBindingId) = VerifyBindingRequestDto(
        params.value,
        null
    )

    override suspend fun performRequest(
        request: VerifyBindingRequestDto,
    ): Result<VerifyBindingResponseDto> {
        // The token state is read once, without waiting. If no token is present, error throws
        // IllegalStateException before any network call is made.
        val token = when (val state = authFacade.tokenState.value) {
            is AuthFacade.TokenState.Authorized -> state.token
            AuthFacade.TokenState.Empty -> error("empty oauth token")
        }
        // getOrThrow turns a failed user-details lookup into a thrown exception instead of a
        // failed Result, so verifyBinding runs only with a known uid.
        val userDetails = userDetailsUseCase.execute(Unit).getOrThrow()
        return api.verifyBinding(
            uid = userDetails.uid,
            oauthToken = token,
            mpToken = serviceToken,
            body = request,
        )
    }

    override fun transformResponse(response: VerifyBindingResponseDto): PurchaseToken {
        return PurchaseToken(response.purchaseToken)
    }
}
