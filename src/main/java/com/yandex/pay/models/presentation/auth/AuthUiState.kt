/*
 * Auth screen state that holds only the message to show.
 */
package com.yandex.pay.models.presentation.auth

internal data class AuthUiState(val message: String)
