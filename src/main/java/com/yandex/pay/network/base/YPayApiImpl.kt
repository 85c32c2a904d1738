/*
 * Implements the payment API by wrapping each call's arguments in a request object and sending it
 * through one shared pipeline. executeRequest times the work and reports the request, its result
 * and the duration to RequestsLogger. getResponseFor sends the request through NetworkFacade under
 * the Pay network name, turns a missing body or an unsuccessful code into a NetworkError, and
 * unwraps the JSON Payload envelope into the expected type. Plain calls catch thrown errors into a
 * failed Result, transaction checks poll through startPolling, and card sync retries after
 * failures.
 */
package com.yandex.pay.network.base

import com.yandex.pay.core.time.TimedValue
import com.yandex.pay.core.time.markNow
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.metrica.RequestsLogger
import com.yandex.pay.models.network.BankLogoDto
import com.yandex.pay.models.network.ButtonCashbackDto
import com.yandex.pay.models.network.MerchantDataDto
import com.yandex.pay.models.network.NetworkErrorDetails
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.models.network.Payload
import com.yandex.pay.models.network.UserCardDto
import com.yandex.pay.models.network.UserCardsDto
import com.yandex.pay.models.network.UserInfoDto
import com.yandex.pay.models.network.UserSettingsDto
import com.yandex.pay.models.network.request.CashbackRequestDto
import com.yandex.pay.models.network.request.CreateRequestDto
import com.yandex.pay.models.network.request.RenderRequestDto
import com.yandex.pay.models.network.request.StartTrxRequestDto
import com.yandex.pay.models.network.request.SyncUserCardRequestDto
import com.yandex.pay.models.network.response.CashbackResponseDto
import com.yandex.pay.models.network.response.CheckTrxResponseDto
import com.yandex.pay.models.network.response.CreateResponseDto
import com.yandex.pay.models.network.response.RenderResponseDto
import com.yandex.pay.models.network.response.StartTrxResponseDto
import com.yandex.pay.models.network.response.UserSettingsResponseDto
import com.yandex.pay.network.NetworkError
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.polling.PollingOptions
import com.yandex.pay.network.polling.PollingStep
import com.yandex.pay.network.polling.startPolling
import com.yandex.pay.network.requests.BankLogosRequest
import com.yandex.pay.network.requests.ButtonCashbackRequest
import com.yandex.pay.network.requests.CashbackRequest
import com.yandex.pay.network.requests.CheckTransactionRequest
import com.yandex.pay.network.requests.CreateRequest
import com.yandex.pay.network.requests.RenderRequest
import com.yandex.pay.network.requests.SetUserSettingsRequest
import com.yandex.pay.network.requests.StartTransactionRequest
import com.yandex.pay.network.requests.SyncUserCardRequest
import com.yandex.pay.network.requests.UserCardsRequest
import com.yandex.pay.network.requests.UserInfoRequest
import com.yandex.pay.network.requests.UserSettingsRequest
import com.yandex.pay.network.requests.YPayRequest
import com.yandex.pay.network.serializers.Serializer
import com.yandex.pay.models.network.response.ContactDto
import com.yandex.pay.models.network.response.ContactsResponseDto
import com.yandex.pay.models.network.response.ContactsUpdateResponseDto
import com.yandex.pay.network.requests.contact.CreateUserContactRequest
import com.yandex.pay.network.requests.contact.DeleteContactRequest
import com.yandex.pay.network.requests.contact.GetUserContactRequest
import com.yandex.pay.network.requests.contact.GetUserContactsRequest
import com.yandex.pay.network.requests.contact.UpdateUserContactRequest
import javax.inject.Inject
import okhttp3.ResponseBody
import kotlin.reflect.typeOf

@AppScope
internal class YPayApiImpl @Inject constructor(
    val networkFacade: NetworkFacade,
    private val requestsLogger: RequestsLogger,
    val pollingOptions: PollingOptions,
    val serializer: Serializer,
) : YPayApi {

    /**
     * Passed to NetworkFacade on every request, so every call made by this class is tagged with
     * the same network name.
     */
    val networkName = NetworkName.Pay

    override suspend fun getUserCards() = sendRequest<UserCardsDto>(UserCardsRequest())

    override suspend fun getUserInfo(): Result<UserInfoDto> = sendRequest(UserInfoRequest())

    override suspend fun getUserSettings(): Result<UserSettingsResponseDto> =
        sendRequest(UserSettingsRequest())

    override suspend fun setUserSettings(
        userSettingsDto: UserSettingsDto,
    ): Result<UserSettingsResponseDto> =
        sendRequest(SetUserSettingsRequest(userSettingsDto))

    override suspend fun getCashback(
        cashbackRequestDto: CashbackRequestDto,
    ): Result<CashbackResponseDto> =
        sendRequest(CashbackRequest(cashbackRequestDto))

    override suspend fun getButtonCashback(
        merchantDataDto: MerchantDataDto,
    ): Result<ButtonCashbackDto> =
        sendRequest(ButtonCashbackRequest(merchantDataDto))

    override suspend fun render(
        renderRequestDto: RenderRequestDto,
    ): Result<RenderResponseDto> =
        sendRequest(RenderRequest(renderRequestDto))

    override suspend fun create(
        createRequestDto: CreateRequestDto,
    ): Result<CreateResponseDto> =
        sendRequest(CreateRequest(createRequestDto))

    override suspend fun startTransaction(
        checkoutOrderId: String,
        requestDto: StartTrxRequestDto,
    ): Result<StartTrxResponseDto> =
        sendRequest(StartTransactionRequest(checkoutOrderId, requestDto))

    /**
     * pollingHandler sees each decoded response and returns the PollingStep that decides whether
     * startPolling asks again; pollingOptions from the constructor supplies the polling settings.
     */
    override suspend fun checkTransaction(
        transactionId: String,
        pollingHandler: suspend (CheckTrxResponseDto) -> PollingStep,
    ): Result<CheckTrxResponseDto> =
        sendPollingRequest(CheckTransactionRequest(transactionId), pollingHandler)

    /**
     * With ATTEMPTS_COUNT at 3, a sync that keeps failing is sent up to four times: once with
     * attempts 3, then retries with 2, 1 and 0.
     */
    override suspend fun syncCard(requestData: SyncUserCardRequestDto): Result<UserCardDto> =
        syncCardWithAttempts(yPayRequest = SyncUserCardRequest(requestData), ATTEMPTS_COUNT)

    override suspend fun getBankLogos(): Result<Map<String, BankLogoDto>> =
        sendRequest<Map<String, BankLogoDto>>(BankLogosRequest())

    override suspend fun getUserContacts(request: GetUserContactsRequest): Result<ContactsResponseDto> =
        sendRequest(request)

    override suspend fun getUserContact(request: GetUserContactRequest): Result<ContactDto> =
        sendRequest(request)

    override suspend fun createContact(request: CreateUserContactRequest): Result<ContactsUpdateResponseDto> =
        sendRequest(request)

    override suspend fun updateContact(request: UpdateUserContactRequest): Result<ContactsUpdateResponseDto> =
        sendRequest(request)

    override suspend fun deleteContact(request: DeleteContactRequest): Result<Unit> =
        sendRequest(request)

    /**
     * Recursive retry in which each attempt goes through sendRequest, so each attempt is logged as
     * its own request.
     */
    private suspend fun syncCardWithAttempts(
        yPayRequest: YPayRequest,
        attempts: Int,
    ): Result<UserCardDto> {
        val result = sendRequest<UserCardDto>(yPayRequest)
        return when {
            // A success returns at once; at zero attempts the last result is returned even if it
            // failed, and that ends the recursion.
            result.isSuccess || attempts <= 0 -> result
            else -> syncCardWithAttempts(yPayRequest, attempts - 1)
        }
    }

    /**
     * Reified so that T is still known when the body is decoded; runCatching turns anything
     * getResponseFor throws, such as NetworkError or a decoding exception, into a failed Result.
     */
    private suspend inline fun <reified T> sendRequest(
        yPayRequest: YPayRequest,
    ): Result<T> = executeRequest(yPayRequest) { request ->
        runCatching {
            getResponseFor<T>(request)
        }
    }

    /**
     * The handler is noinline because it is passed to startPolling as a value instead of being
     * inlined; each poll repeats the full send and decode of getResponseFor.
     */
    private suspend inline fun <reified T> sendPollingRequest(
        yPayRequest: YPayRequest,
        noinline nextPollingStep: suspend (T) -> PollingStep,
    ): Result<T> = executeRequest(yPayRequest) { request ->
        startPolling({ getResponseFor<T>(request) }, nextPollingStep, pollingOptions)
    }

    /**
     * Shared by plain and polling calls, so every request type is timed and logged the same way
     * before its result goes back to the caller.
     */
    private suspend fun <T> executeRequest(
        request: YPayRequest,
        block: suspend (request: YPayRequest) -> Result<T>,
    ): Result<T> {
        // The mark is taken before block runs, so the logged duration covers sending and decoding;
        // for polling it covers every round up to the final result.
        val mark = markNow()
        val timedValue = TimedValue(block(request), mark.elapsedNow())
        requestsLogger.log(
            request = request,
            result = timedValue.value,
            duration = timedValue.duration,
        )
        return timedValue.value
    }

    private suspend inline fun <reified T> getResponseFor(
        yPayRequest: YPayRequest,
    ): T {
        val response = networkFacade.executeRequest(yPayRequest, networkName)

        // A missing body is checked before the status code, so a failed response with no body is
        // reported as NoData and not as DetailedBadCode.
        val responseBody = response.responseBody
            ?: throw NetworkError.NoData(requestName = response.requestName, requestId = response.requestId)

        // The error body is decoded as NetworkErrorDetails inside the same Payload envelope; if
        // that decoding throws, its exception propagates in place of DetailedBadCode.
        if (!response.isSuccessful) {
            throw NetworkError.DetailedBadCode(
                requestName = response.requestName,
                requestId = response.requestId,
                code = response.responseCode,
                details = dataFromResponseBody<NetworkErrorDetails>(responseBody),
            )
        }
        return dataFromResponseBody<T>(responseBody)
    }

    /**
     * responseBody.string() reads the whole OkHttp body, which can be consumed only once, so each
     * response is decoded exactly once. typeOf keeps the full generic type, so for example
     * Map<String, BankLogoDto> is decoded as Payload<Map<String, BankLogoDto>>, and its data field
     * is what gets returned.
     */
    private inline fun <reified T> dataFromResponseBody(responseBody: ResponseBody): T =
        serializer.decodeFromJson<Payload<T>>(responseBody.string(), typeOf<Payload<T>>()).data

    private companion object {
        /**
         * Number of retries after the first failed card sync, not the total number of sends.
         */
        const val ATTEMPTS_COUNT = 3
    }
}
