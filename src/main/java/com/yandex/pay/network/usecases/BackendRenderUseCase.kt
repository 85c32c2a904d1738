/*
 * Builds a render request from a PaymentSheet, sends it to the backend and converts the returned
 * order into RenderDetails. The three overrides cover the stages of the BackendUseCase contract.
 * transformRequest maps domain values to the request DTO, performRequest makes the API call, and
 * transformResponse converts the response DTO.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.models.domain.PaymentSheet
import com.yandex.pay.models.domain.RenderDetails
import com.yandex.pay.models.network.converters.OrderDetailsConverter
import com.yandex.pay.models.network.converters.PaymentCartConverter
import com.yandex.pay.models.network.request.RenderRequestDto
import com.yandex.pay.models.network.response.RenderResponseDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

@AppScope
internal class BackendRenderUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val paymentCartConverter: PaymentCartConverter,
    private val orderDetailsConverter: OrderDetailsConverter
) : BackendUseCase<PaymentSheet, RenderRequestDto, RenderResponseDto, RenderDetails>(dispatchers) {

    override fun transformRequest(params: PaymentSheet): RenderRequestDto {
        val cartDto = paymentCartConverter.convert(params.cart)
        // Wrapped ids and metadata are unwrapped to their raw values. A missing orderId or
        // metadata is passed as null.
        return RenderRequestDto(
            merchantId = params.merchantId.value,
            currencyCode = params.currencyCode,
            cart = cartDto,
            orderId = params.orderId?.value,
            metadata = params.metadata?.value
        )
    }

    override suspend fun performRequest(request: RenderRequestDto): Result<RenderResponseDto> {
        // A network failure stays inside the returned Result and is not thrown here.
        return api.render(request)
    }

    override fun transformResponse(response: RenderResponseDto): RenderDetails {
        // Only the order part of the response is converted; any other response fields are not
        // read.
        return orderDetailsConverter.convert(response.order)
    }
}
