/*
 * Reacts to 3DS confirmation outcomes in the payment flow. Errors and cancellation navigate back
 * through the router, while success and authorization do nothing here.
 */
package com.yandex.pay.presentation.payment.confirm3ds

import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler

internal class Payment3DSResultHandler(val router: Router) : Confirm3DSResultHandler {

    override fun onSuccess() {}

    override fun onAuthorized() {}

    override fun onError(error: Throwable) {
        router.goBack()
    }

    override fun onCancel() {
        router.goBack()
    }
}
