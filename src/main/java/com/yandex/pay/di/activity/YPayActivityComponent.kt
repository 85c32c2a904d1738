/*
 * Defines the activity-scoped Dagger subcomponent that is created from the PaymentData given to
 * the SDK. It supplies the activity view model factory and the factories for each screen's own
 * subcomponent, and those subcomponents inherit its bindings, such as PayFlow and the router.
 */
package com.yandex.pay.di.activity

import com.yandex.pay.PaymentData
import com.yandex.pay.di.auth.AuthComponent
import com.yandex.pay.di.billingcontacts.BillingContactListComponent
import com.yandex.pay.di.cardbinding.CardBindingComponent
import com.yandex.pay.di.cardlist.CardListComponent
import com.yandex.pay.di.cashbackinfo.CashbackInfoComponent
import com.yandex.pay.di.externallink.ExternalLinkComponent
import com.yandex.pay.di.payment.PaymentComponent
import com.yandex.pay.di.webview.CheckoutWebViewComponent
import com.yandex.pay.presentation.YPayActivityViewModel

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Dagger component for YandexPay activity.
 */
@ActivityScope
@Subcomponent(
    modules = [
        ActivityScopeModule::class,
        NavigationModule::class
    ]
)
/**
 * Bindings marked ActivityScope live as long as this component instance.
 */
internal interface YPayActivityComponent {

    val activityViewModelFactory: YPayActivityViewModel.Factory


    /**
     * Each factory call creates a fresh child subcomponent, so per-screen scopes such as AuthScope
     * start anew each time.
     */
    fun authComponentFactory(): AuthComponent.Factory

    fun paymentComponentFactory(): PaymentComponent.Factory

    fun checkoutWebViewComponentFactory(): CheckoutWebViewComponent.Factory
    fun cardListComponentFactory(): CardListComponent.Factory

    fun cardBindingComponentFactory(): CardBindingComponent.Factory

    fun externalLinkComponentFactory(): ExternalLinkComponent.Factory

    fun cashbackInfoComponentFactory(): CashbackInfoComponent.Factory

    fun billingContactListComponentFactory(): BillingContactListComponent.Factory

    /**
     * The PaymentData argument becomes a graph binding, and ActivityScopeModule reads it to choose
     * the PayFlow.
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * @param paymentData payment data which was passed to YandexPaySdk
         */
        fun create(
            @BindsInstance paymentData: PaymentData
        ): YPayActivityComponent
    }
}
