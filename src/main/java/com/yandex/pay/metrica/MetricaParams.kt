/*
 * Builds the two fixed parameter maps that MetricaImpl attaches to every event. The environment
 * map holds the debug flag, a hardcoded pay version, the host package name and the sdk id. The
 * merchant map holds the id, name and url, each taken from its value property.
 */
package com.yandex.pay.metrica

import com.yandex.pay.MerchantData
import com.yandex.pay.core.utils.isDebugBuild

internal object MetricaParams {

    private const val KEY_HOST_APP = "host_app"
    private const val KEY_IS_DEBUG = "is_debug"

    private const val KEY_MERCHANT_ID = "merchant_id"
    private const val KEY_MERCHANT_NAME = "merchant_name"
    private const val KEY_MERCHANT_URL = "merchant_url"

    private const val KEY_SDK = "sdk"
    private const val KEY_PAY_VERSION = "pay_version"

    /**
     * The debug flag is sent as the string true or false.
     */
    fun environmentParams(packageName: String): Map<String, String> = mapOf(
        KEY_IS_DEBUG to isDebugBuild().toString(),
        KEY_PAY_VERSION to "1.0.1",
        KEY_HOST_APP to packageName,
        KEY_SDK to "com.yandex.pay",
    )

    fun merchantParams(merchantData: MerchantData): Map<String, String> = mapOf(
        KEY_MERCHANT_ID to merchantData.id.value,
        KEY_MERCHANT_NAME to merchantData.name.value,
        KEY_MERCHANT_URL to merchantData.url.value,
    )
}
