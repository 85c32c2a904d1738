/*
 * Carries an init message, a WebMessagePort and a base URL together as one side effect for the
 * checkout WebView.
 */
package com.yandex.pay.models.presentation.checkoutwebview

import android.webkit.WebMessagePort

internal sealed interface CheckoutWebViewSideEffect {

    data class PostNativeInitialized(
        val initMessage: String,
        val webMessagePort: WebMessagePort,
        val baseUrl: String,
    ) : CheckoutWebViewSideEffect
}
