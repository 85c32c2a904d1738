/*
 * Wraps MIME strings; asMediaType returns null when the string does not parse.
 */
package com.yandex.pay.network

import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Mime types
 */
internal enum class MimeType(val value: String) {
    APPLICATION_JSON("application/json");

    fun asMediaType() = value.toMediaTypeOrNull()
}
