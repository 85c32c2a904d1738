package com.yandex.pay.presentation.confirm3ds

/**
 * Confirm3DSProcessor without additional params
 */
internal suspend fun <TResult> Confirm3DSProcessor<in Unit, TResult>.process() {
    // Unit has a single value, so callers need not pass it.
    process(params = Unit)
}
