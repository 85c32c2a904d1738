/*
 * Requests the cashback for paying a merchant with a given card and render details. Params go
 * through CashbackRequestConverter into a request DTO, YPayApi fetches the response, and
 * CashbackResponseConverter maps it to the Cashback domain model. All conversion logic lives in
 * the injected converters, so this class only wires the three BackendUseCase hooks together.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.MerchantId
import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.Cashback
import com.yandex.pay.models.domain.RenderDetails
import com.yandex.pay.models.network.converters.CashbackRequestConverter
import com.yandex.pay.models.network.converters.CashbackResponseConverter
import com.yandex.pay.models.network.request.CashbackRequestDto
import com.yandex.pay.models.network.response.CashbackResponseDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

@AppScope
internal class BackendGetCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val cashbackRequestConverter: CashbackRequestConverter,
    private val cashbackResponseConverter: CashbackResponseConverter,
) : BackendUseCase<BackendGetCashbackUseCase.Params, CashbackRequestDto, CashbackResponseDto, Cashback>(dispatchers) {

    /**
     * Plain holder for the inputs of one request. It is not a data class, so two instances with
     * the same fields are not equal.
     */
    class Params(
        val merchantId: MerchantId,
        val cardId: CardId,
        val renderDetails: RenderDetails
    )

    override fun transformRequest(
        params: Params,
    ): CashbackRequestDto {
        return cashbackRequestConverter.convert(params)
    }

    override suspend fun performRequest(
        request: CashbackRequestDto,
    ): Result<CashbackResponseDto> {
        return api.getCashback(request)
    }

    override fun transformResponse(
        response: CashbackResponseDto
    ): Cashback {
        return cashbackResponseConverter.convert(response)
    }
}
