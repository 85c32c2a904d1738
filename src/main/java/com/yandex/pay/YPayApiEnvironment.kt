/*
 * The base URL comes from the yandexpay.api.url system property when that is set, otherwise from
 * the entry's authority.
 */
package com.yandex.pay

/**
 * Окружение бэкенда Яндекс.Пэй.
 */
enum class YPayApiEnvironment(
    internal val authority: String,
) {
    PROD(authority = "pay.yandex.ru");

    internal val baseUrl: String
        get() = System.getProperty("yandexpay.api.url") ?: "https://$authority/"
}
