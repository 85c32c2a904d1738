/*
 * 3DS screen states: nothing yet, or a challenge URL opened with extra HTTP headers.
 */
package com.yandex.pay.models.presentation.confirm3ds

internal sealed interface Confirm3DsUiState {
    object Initial : Confirm3DsUiState
    class Open3DS(
        val challengeUrl: String,
        val additionalHttpHeaders: Map<String, String>,
    ) : Confirm3DsUiState
}
