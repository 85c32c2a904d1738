/*
 * Sends the binding verification to the MobPayment network through NetworkFacade. A missing body,
 * a non-success code or a decoding error each becomes a failed Result. Each call is logged with
 * its request, outcome and elapsed time, and the same Result is returned.
 */
package com.yandex.pay.network.mobpayment

import com.yandex.pay.core.time.markNow
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.metrica.RequestsLogger
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.models.network.request.VerifyBindingRequestDto
import com.yandex.pay.models.network.response.VerifyBindingResponseDto
import com.yandex.pay.network.NetworkError
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.requests.VerifyCardBindingRequest
import com.yandex.pay.network.serializers.Serializer
import javax.inject.Inject
import kotlin.reflect.typeOf

@AppScope
internal class MobilePaymentApiImpl @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val requestsLogger: RequestsLogger,
    private val serializer: Serializer,
) : MobilePaymentApi {

    override suspend fun verifyBinding(
        uid: String,
        oauthToken: OAuthToken,
        mpToken: ServiceToken,
        body: VerifyBindingRequestDto,
    ): Result<VerifyBindingResponseDto> {
        val request = VerifyCardBindingRequest(oauthToken.value, uid, mpToken, body)
        // Timing starts before the request, so the logged duration covers both the network call
        // and decoding.
        val mark = markNow()
        // Any Throwable thrown inside the block becomes the failed Result instead of propagating
        // to the caller.
        val result = runCatching {
            val response = networkFacade.executeRequest(request, NetworkName.MobPayment)
            // The body is checked before the status code, so an error reply with no body reports
            // NoData rather than BadCode.
            val responseBody = response.responseBody
                ?: throw NetworkError.NoData(response.requestName, response.requestId)
            if (!response.isSuccessful) {
                throw NetworkError.BadCode(response.requestName, response.requestId, response.responseCode)
            }
            // Reads the whole body as a string and decodes it with an explicit KType.
            serializer.decodeFromJson<VerifyBindingResponseDto>(responseBody.string(), typeOf<VerifyBindingResponseDto>())
        }
        // Logging follows runCatching, so failures and successes are both logged before the Result
        // is returned.
        requestsLogger.log(request, result, mark.elapsedNow())
        return result
    }
}
