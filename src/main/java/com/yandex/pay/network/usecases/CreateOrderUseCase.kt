/*
 * Creates an order on the backend for a card payment, using the cart and token from an earlier
 * render step. Params bundles the user's card, the original PaymentSheet and the RenderDetails.
 * The request takes merchant data and metadata from the sheet, and the priced cart, billing
 * contact and encrypted token from the render result. The response order is converted back into
 * OrderDetails with the same CartConverter that built the request cart.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.OrderId
import com.yandex.pay.models.domain.OrderDetails
import com.yandex.pay.models.domain.PaymentMethodType
import com.yandex.pay.models.domain.PaymentSheet
import com.yandex.pay.models.domain.RenderDetails
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.network.PaymentMethodDto
import com.yandex.pay.models.network.converters.BillingContactConverter
import com.yandex.pay.models.network.converters.CartConverter
import com.yandex.pay.models.network.request.CreateRequestDto
import com.yandex.pay.models.network.response.CreateResponseDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

@AppScope
internal class CreateOrderUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val cartConverter: CartConverter,
    private val billingContactConverter: BillingContactConverter
) : BackendUseCase<CreateOrderUseCase.Params, CreateRequestDto, CreateResponseDto, OrderDetails>(
    dispatchers
) {
    data class Params(
        val userCard: UserCard,
        val paymentSheet: PaymentSheet,
        val renderDetails: RenderDetails
    )

    override fun transformRequest(params: Params): CreateRequestDto {
        /**
         * Currency and cart come from renderDetails rather than the sheet, so the request carries
         * the values the render step returned.
         */
        return CreateRequestDto(
            merchantId = params.paymentSheet.merchantId.value,
            currencyCode = params.renderDetails.currencyCode,
            cart = cartConverter.convert(params.renderDetails.cart),
            paymentMethod = PaymentMethodDto(type = PaymentMethodType.CARD),
            orderAmount = params.renderDetails.cart.total,
            encryptedToken = params.renderDetails.encryptedToken,
            billingContact = billingContactConverter.convert(params.renderDetails.billingContact),
            metadata = params.paymentSheet.metadata?.value
        )
    }

    override suspend fun performRequest(request: CreateRequestDto): Result<CreateResponseDto> {
        return api.create(request)
    }

    override fun transformResponse(response: CreateResponseDto): OrderDetails {
        // The raw orderId is wrapped in OrderId, and cartConverter.reverse maps the response cart
        // back to the domain cart.
        return with(response.order) {
            OrderDetails(
                orderId = OrderId(orderId),
                checkoutOrderId = checkoutOrderId,
                currencyCode = currencyCode,
                cart = cartConverter.reverse(cart)
            )
        }
    }
}
