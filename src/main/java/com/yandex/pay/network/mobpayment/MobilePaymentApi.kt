/*
 * Single-call contract: verifyBinding receives the uid, the OAuth token and mpToken explicitly
 * together with the body, and reports failure through its Result.
 */
package com.yandex.pay.network.mobpayment

import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.request.VerifyBindingRequestDto
import com.yandex.pay.models.network.response.VerifyBindingResponseDto

/**
 * Mobile payment API: verifies a new card binding.
 */
internal interface MobilePaymentApi {

    suspend fun verifyBinding(
        uid: String,
        oauthToken: OAuthToken,
        mpToken: ServiceToken,
        body: VerifyBindingRequestDto,
    ): Result<VerifyBindingResponseDto>
}
