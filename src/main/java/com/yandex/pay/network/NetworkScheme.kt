/*
 * Holds URL scheme strings, https and native, as plain values.
 */
package com.yandex.pay.network

internal enum class NetworkScheme(val value: String) {
    SCHEME_HTTPS("https"),
    SCHEME_NATIVE("native"),
}
