/*
 * Holds the WebMessagePort currently connected to the WebView so string messages can be sent
 * through it. subscribeMessage must come before postMessage, and unsubscribeMessage clears the
 * port.
 */
package com.yandex.pay.domain.web

import android.webkit.WebMessage
import android.webkit.WebMessagePort
import com.yandex.pay.di.webview.CheckoutWebViewScope
import javax.inject.Inject

/**
 * Класс для хранения и передачи WebMessagePort
 */
@CheckoutWebViewScope
internal class WebMessageHandler @Inject constructor() {

    /**
     * Volatile so a port set or cleared on one thread is seen by postMessage on another.
     */
    @Volatile
    private var webMessagePort: WebMessagePort? = null

    fun subscribeMessage(webMessagePort: WebMessagePort) {
        this.webMessagePort = webMessagePort
    }

    fun unsubscribeMessage() {
        webMessagePort = null
    }

    /**
     * postMessage returns Unit, so the elvis throws only when no port is set.
     */
    fun postMessage(message: String) {
        webMessagePort?.postMessage(WebMessage(message))
            ?: throw IllegalStateException("WebMessagePort is not connected. You need call 'subscribeMessage()' before using WebMessagePort")
    }
}
