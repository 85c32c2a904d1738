@file:JvmName("SslContextCreatorKt")

package com.yandex.pay.network

internal fun createSSLContentCreator(trustAll: Boolean): SSLContextCreator = if (trustAll) {
    TrustAllSSLContextCreator()
} else {
    NoOpSSLContextCreator()
}
