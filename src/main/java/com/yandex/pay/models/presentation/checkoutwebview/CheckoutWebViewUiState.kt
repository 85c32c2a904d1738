/*
 * Describes the URL for the checkout WebView and the extra headers to send with it; EMPTY has an
 * empty URL and no headers.
 */
package com.yandex.pay.models.presentation.checkoutwebview

internal data class CheckoutWebViewUiState(
    val url: String,
    val additionalHeaders: Map<String, String>
) {

    companion object {

        val EMPTY = CheckoutWebViewUiState(
            url = "",
            additionalHeaders = mapOf()
        )
    }
}
