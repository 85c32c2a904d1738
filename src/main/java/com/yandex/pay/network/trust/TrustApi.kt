/*
 * Declares the Trust card-binding calls; both suspend, take an OAuth token and a service token,
 * and return their response DTO inside a Result.
 */
package com.yandex.pay.network.trust

import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.request.CheckCardBindingRequestDto
import com.yandex.pay.models.network.request.NewCardBindingRequestDto
import com.yandex.pay.models.network.response.CheckCardBindingResponseDto
import com.yandex.pay.models.network.response.NewCardBindingResponseDto
import com.yandex.pay.network.polling.PollingStep

internal interface TrustApi {
    /**
     * Takes a suspend handler that maps a CheckCardBindingResponseDto to a PollingStep, so the
     * caller picks the polling step from a response.
     */
    suspend fun checkCardBinding(
        oauthToken: OAuthToken,
        serviceToken: ServiceToken,
        request: CheckCardBindingRequestDto,
        eventHandler: suspend (CheckCardBindingResponseDto) -> PollingStep,
    ): Result<CheckCardBindingResponseDto>

    /**
     * Unlike checkCardBinding, this call has no handler.
     */
    suspend fun newCardBinding(
        oauthToken: OAuthToken,
        serviceToken: ServiceToken,
        request: NewCardBindingRequestDto,
    ): Result<NewCardBindingResponseDto>
}
