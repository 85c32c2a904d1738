/*
 * Returns the payment sheet for the current payment data. It creates one through the use case only
 * when the memory cache is empty, then caches the result.
 */
package com.yandex.pay.data.paymentsheet

import com.yandex.pay.PaymentData
import com.yandex.pay.di.activity.ActivityScope
import com.yandex.pay.domain.paymentsheet.CreatePaymentSheetUseCase
import com.yandex.pay.models.domain.PaymentSheet
import javax.inject.Inject

@ActivityScope
internal class PaymentSheetRepository @Inject constructor(
    private val paymentData: PaymentData,
    private val createPaymentSheetUseCase: CreatePaymentSheetUseCase,
    private val paymentSheetMemoryCache: PaymentSheetMemoryCache,
) {

    suspend fun getPaymentSheet(): PaymentSheet {
        return paymentSheetMemoryCache.get() ?: run {
            // If creation throws, nothing is saved, so the next call tries again.
            createPaymentSheetUseCase.execute(paymentData)
                .also { paymentSheetMemoryCache.save(it) }
        }
    }
}
