/*
 * Picks TrustAllSSLContextCreator for stage, otherwise the no-op creator that changes nothing.
 */
@file:JvmName("SslContextCreatorKt")

package com.yandex.pay.network

internal fun createSSLContentCreator(isStageEnvironment: Boolean): SSLContextCreator = if (isStageEnvironment) {
    TrustAllSSLContextCreator()
} else {
    NoOpSSLContextCreator()
}
