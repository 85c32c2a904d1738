package com.yandex.pay.data.payment

import com.yandex.pay.YPayResult
import com.yandex.pay.di.session.SessionScope
import javax.inject.Inject

/**
 * Keeps the payment's result until the SDK screen closes; a payment not finished is cancelled.
 */
@SessionScope
internal class PaymentResultRepository @Inject constructor() {

    private var result: YPayResult = YPayResult.Cancelled

    fun save(result: YPayResult) {
        this.result = result
    }

    fun get(): YPayResult = result
}
