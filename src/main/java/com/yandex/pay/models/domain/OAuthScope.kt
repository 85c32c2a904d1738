package com.yandex.pay.models.domain

/**
 * Scopes requested from Yandex sign-in.
 */
internal class OAuthScope(val value: Set<String>)
