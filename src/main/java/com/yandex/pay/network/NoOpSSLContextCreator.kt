/*
 * Leaves SSL setup untouched by returning the given OkHttp builder as it is.
 */
package com.yandex.pay.network

import okhttp3.OkHttpClient

internal class NoOpSSLContextCreator : SSLContextCreator {
    override fun createSSLConfiguredClient(httpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return httpBuilder
    }
}
