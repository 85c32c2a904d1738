/*
 * Supplies the base network class with the injected HTTP client and serializer, and reads its base
 * URL from the environment once, when the instance is constructed.
 */
package com.yandex.pay.network.base

import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.network.BaseNetwork
import com.yandex.pay.network.serializers.Serializer
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class YPayNetwork @Inject constructor(
    environment: YPayApiEnvironment,
    okHttpClient: OkHttpClient,
    serializer: Serializer
) : BaseNetwork(
    okHttpClient = okHttpClient,
    serializer = serializer
) {
    override val baseUrl: String = environment.baseUrl
}
