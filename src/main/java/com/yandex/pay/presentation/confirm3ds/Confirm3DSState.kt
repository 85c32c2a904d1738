/*
 * States a 3DS processor reports: idle, initializing, a challenge page to open with its URL and
 * headers, then authorized, success, canceled or error. Only Success carries a typed result.
 */
package com.yandex.pay.presentation.confirm3ds

internal sealed class Confirm3DSState<out TResult> {

    object Idle : Confirm3DSState<Nothing>()

    object Initializing : Confirm3DSState<Nothing>()

    data class Init3DS(
        val challengeUrl: String,
        val headers: Map<String, String>,
    ) : Confirm3DSState<Nothing>()

    object Authorized : Confirm3DSState<Nothing>()

    data class Success<TResult : Any>(
        val result: TResult,
    ) : Confirm3DSState<TResult>()

    object Canceled : Confirm3DSState<Nothing>()

    data class Error(
        val error: Throwable,
    ) : Confirm3DSState<Nothing>()
}
