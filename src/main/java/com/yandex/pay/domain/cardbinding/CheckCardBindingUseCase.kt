/*
 * Checks a card binding for a purchase token as a cold flow on the IO dispatcher. Each collection
 * reads the OAuth token, passes the flow's collector to a CardBindingPollingHandler and makes one
 * checkCardBinding call with that handler as its event handler. The block emits nothing itself, so
 * states reach collectors only through the handler.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.di.cardbinding.CardBindingScope
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.PurchaseToken
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.request.CheckCardBindingRequestDto
import com.yandex.pay.network.trust.TrustApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@CardBindingScope
internal class CheckCardBindingUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val api: TrustApi,
    private val authFacade: AuthFacade,
    private val serviceToken: ServiceToken
) : FlowUseCase<PurchaseToken, CardBindingState>(coroutineDispatchers.io) {

    override fun run(params: PurchaseToken): Flow<CardBindingState> {
        return flow {
            // The token is read when the flow is collected; an Empty state fails the flow with
            // IllegalStateException before any request is made.
            val authToken = when (val state = authFacade.tokenState.value) {
                is AuthFacade.TokenState.Authorized -> state.token
                is AuthFacade.TokenState.Empty -> error("empty oauth token")
            }
            val handler = CardBindingPollingHandler(this)
            val result = api.checkCardBinding(
                oauthToken = authToken,
                serviceToken = serviceToken,
                request = CheckCardBindingRequestDto(
                    purchaseToken = params
                ),
                eventHandler = handler
            )

            // The success value is dropped, and a failure is rethrown so the flow ends with that
            // error.
            result.getOrElse { error ->
                throw error
            }
        }
    }
}
