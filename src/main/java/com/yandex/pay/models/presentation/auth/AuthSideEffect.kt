/*
 * Two singleton auth effects: open the sign-in flow, or select a user.
 */
package com.yandex.pay.models.presentation.auth

internal sealed interface AuthSideEffect {

    object OpenYandexAuth : AuthSideEffect

    object SelectUser : AuthSideEffect
}
