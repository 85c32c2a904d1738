/*
 * BaseNetwork set up with the mobile payment base URL, while the OkHttp client and serializer come
 * from injection. As an @AppScope class it keeps that URL for its whole scope.
 */
package com.yandex.pay.network.mobpayment

import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.MobilePaymentApiBaseUrl
import com.yandex.pay.network.BaseNetwork
import com.yandex.pay.network.serializers.Serializer
import javax.inject.Inject
import okhttp3.OkHttpClient

@AppScope
internal class MobilePaymentNetwork @Inject constructor(
    mobilePaymentApiBaseUrl: MobilePaymentApiBaseUrl,
    okHttpClient: OkHttpClient,
    serializer: Serializer,
) : BaseNetwork(
    okHttpClient = okHttpClient,
    serializer = serializer,
) {

    override val baseUrl: String = mobilePaymentApiBaseUrl.value
}
