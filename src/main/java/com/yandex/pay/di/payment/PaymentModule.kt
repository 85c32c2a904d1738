/*
 * Binds Confirm3DSResultHandler to the payment variant for this subcomponent, so 3DS outcomes go
 * through payment-flow routing.
 */
package com.yandex.pay.di.payment

import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler
import com.yandex.pay.presentation.payment.confirm3ds.Payment3DSResultHandler
import dagger.Module
import dagger.Provides

@Module
internal object PaymentModule {
    /**
     * Unscoped, so a new handler is built around the Router on each injection.
     */
    @Provides
    fun providesConfirm3DSResultHandler(router: Router): Confirm3DSResultHandler = Payment3DSResultHandler(router)
}
