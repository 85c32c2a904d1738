/*
 * Sets up a BaseNetwork for the Trust API. The HTTP client and serializer are passed through
 * unchanged, and the base URL comes from the injected TrustApiBaseUrl.
 */
package com.yandex.pay.network.trust

import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.TrustApiBaseUrl
import com.yandex.pay.network.BaseNetwork
import com.yandex.pay.network.serializers.Serializer
import javax.inject.Inject
import okhttp3.OkHttpClient

@AppScope
internal class TrustNetwork @Inject constructor(
    trustApiBaseUrl: TrustApiBaseUrl,
    okHttpClient: OkHttpClient,
    serializer: Serializer
) : BaseNetwork(
    okHttpClient = okHttpClient,
    serializer = serializer,
) {

    /**
     * Copied from the wrapper when the instance is built, so it stays fixed for this object's
     * lifetime.
     */
    override val baseUrl: String = trustApiBaseUrl.value
}
