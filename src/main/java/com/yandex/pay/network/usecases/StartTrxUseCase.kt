/*
 * Starts a payment transaction for a checkout order using a chosen card. Params passes through
 * transformRequest unchanged, so performRequest builds the StartTrxRequestDto itself and hands the
 * order id to YPayApi.startTransaction as a separate argument. Only the transaction id from the
 * response is kept, in TransactionDetails.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.CheckoutOrderId
import com.yandex.pay.models.domain.TransactionDetails
import com.yandex.pay.models.network.BrowserData
import com.yandex.pay.models.network.request.StartTrxRequestDto
import com.yandex.pay.models.network.response.StartTrxResponseDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

@AppScope
internal class StartTrxUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi
) : BackendUseCase<StartTrxUseCase.Params, StartTrxUseCase.Params, StartTrxResponseDto, TransactionDetails>(
    dispatchers
) {

    override suspend fun performRequest(request: Params): Result<StartTrxResponseDto> {
        // The body holds the card, browser data and challenge return path, while the order id is
        // sent apart from it.
        val requestDto =
            StartTrxRequestDto(request.cardId, request.browserData, request.challengeReturnPath)
        return api.startTransaction(request.checkoutOrderId.value, requestDto)
    }

    override fun transformResponse(response: StartTrxResponseDto) = TransactionDetails(
        transactionId = response.transaction.transactionId
    )

    /**
     * The request type equals Params, so no mapping happens here and the DTO is built in
     * performRequest instead.
     */
    override fun transformRequest(params: Params): Params = params

    data class Params(
        val checkoutOrderId: CheckoutOrderId,
        val cardId: CardId,
        val browserData: BrowserData,
        val challengeReturnPath: String
    )
}
