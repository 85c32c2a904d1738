package com.yandex.pay.models.domain

import com.yandex.authsdk.YandexAuthToken

/**
 * OAuth-токен пользователя Яндекса; в заголовки подставляется сам токен.
 */
internal data class OAuthToken(val value: String) {

    override fun toString(): String = value

    companion object {
        fun from(token: YandexAuthToken): OAuthToken = OAuthToken(token.value)
    }
}
