package com.yandex.pay.models.presentation.payment

import com.yandex.pay.models.domain.Cookie

/**
 * Models the payment web view: it loads a hidden iframe with a cookie, shows a challenge URL with
 * request headers, or stays hidden.
 */
internal sealed interface WebViewState {
    data class LoadHiddenIframe(val url: String, val cookie: Cookie) :
        WebViewState

    data class Show(val challengeUrl: String, val headers: Map<String, String>) : WebViewState

    object Hide : WebViewState
}
