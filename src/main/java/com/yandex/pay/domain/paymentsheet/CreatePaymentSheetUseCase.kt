/*
 * Builds a payment sheet by combining the merchant id and locale from the SDK config with the
 * currency, cart, order id and metadata of the given payment data. It only constructs a value and
 * runs on the immediate main dispatcher.
 */
package com.yandex.pay.domain.paymentsheet

import com.yandex.pay.PaymentData
import com.yandex.pay.YPayConfig
import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.models.domain.PaymentSheet

import javax.inject.Inject

internal class CreatePaymentSheetUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val config: YPayConfig,
) : UseCase<PaymentData, PaymentSheet>(dispatchers.mainImmediate) {

    override suspend fun run(params: PaymentData): PaymentSheet =
        PaymentSheet(
            merchantId = config.merchantData.id,
            currencyCode = params.currencyCode,
            cart = params.cart,
            orderId = params.orderId,
            locale = config.locale,
            metadata = params.metadata
        )
}
