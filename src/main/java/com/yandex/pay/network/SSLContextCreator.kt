/*
 * Hook that takes an OkHttp client builder and returns it configured for SSL.
 */
package com.yandex.pay.network

import okhttp3.OkHttpClient

internal interface SSLContextCreator {
    fun createSSLConfiguredClient(httpBuilder: OkHttpClient.Builder): OkHttpClient.Builder
}
