package com.yandex.pay.models.domain

import okhttp3.ResponseBody

/**
 * An HTTP response with the name and id of the request it answers.
 */
internal class NetworkResponse(
    val requestName: String,
    val requestId: String,
    val responseCode: Int,
    val isSuccessful: Boolean,
    val responseBody: ResponseBody?,
)
