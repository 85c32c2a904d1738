package com.yandex.pay.models.network

/**
 * The backends the SDK talks to.
 */
internal enum class NetworkName {
    Pay,
    Trust,
    MobPayment,
}
