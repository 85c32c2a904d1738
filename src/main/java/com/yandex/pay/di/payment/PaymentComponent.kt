package com.yandex.pay.di.payment

import com.yandex.pay.di.activity.ComponentFactory
import com.yandex.pay.presentation.payment.PaymentViewModel
import dagger.Subcomponent

@PaymentScope
@Subcomponent
internal interface PaymentComponent {

    val paymentViewModelFactory: PaymentViewModel.Factory

    @Subcomponent.Factory
    interface Factory : ComponentFactory<PaymentComponent>
}
