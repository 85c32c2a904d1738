/*
 * Chooses whether auth starts with authorization or with user selection.
 */
package com.yandex.pay.models.presentation.auth

internal enum class AuthStartOption {
    AUTHORIZATION,
    SELECT_USER,
}
