/*
 * Delegates to sendPollingRequestStep, where T is inferred as CheckCardBindingResponseDto from the
 * lambda's parameter type, so each polled body is decoded as that DTO.
 */
package com.yandex.pay.network.trust

import com.yandex.pay.models.network.response.CheckCardBindingResponseDto
import com.yandex.pay.network.polling.PollingStep
import com.yandex.pay.network.requests.YPayRequest

internal suspend fun TrustApiImpl.checkCardBindingStep(
    request: YPayRequest,
    nextPollingStep: suspend (response: CheckCardBindingResponseDto) -> PollingStep
) = sendPollingRequestStep(
    request = request,
    nextPollingStep = nextPollingStep,
)
