/*
 * Dagger subcomponent in the checkout web view scope; its only exposed binding is the factory for
 * the checkout web view view model.
 */
package com.yandex.pay.di.webview

import com.yandex.pay.di.activity.ComponentFactory
import com.yandex.pay.presentation.checkoutwebview.CheckoutWebViewViewModel
import dagger.Subcomponent

@CheckoutWebViewScope
@Subcomponent
internal interface CheckoutWebViewComponent {

    val checkoutWebViewViewModelFactory: CheckoutWebViewViewModel.Factory

    @Subcomponent.Factory
    interface Factory : ComponentFactory<CheckoutWebViewComponent>
}
