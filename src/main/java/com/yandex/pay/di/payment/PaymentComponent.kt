/*
 * Dagger subcomponent for the payment flow, scoped to PaymentScope. It exposes factories for the
 * payment, 3DS confirmation and payment result view models, and PaymentModule supplies the 3DS
 * result handler.
 */
package com.yandex.pay.di.payment

import com.yandex.pay.di.activity.ComponentFactory
import com.yandex.pay.domain.transaction.PaymentProcessor
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel
import com.yandex.pay.presentation.payment.PaymentViewModel
import com.yandex.pay.presentation.paymentresult.PaymentResultViewModel
import dagger.Subcomponent

@PaymentScope
@Subcomponent(modules = [PaymentModule::class])
internal interface PaymentComponent {

    val paymentViewModelFactory: PaymentViewModel.Factory

    /**
     * The shared 3DS view model is typed with PaymentProcessor here, whereas the card-binding
     * component types it with CardBindingProcessor.
     */
    val payment3DSViewModelFactory: Confirm3DSViewModel.Factory<PaymentProcessor>

    val paymentResultViewModelFactory: PaymentResultViewModel.Factory

    @Subcomponent.Factory
    interface Factory : ComponentFactory<PaymentComponent>
}
