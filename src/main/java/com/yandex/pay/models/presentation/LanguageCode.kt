/*
 * Lists the two supported languages, each paired with its lowercase language code string.
 */
package com.yandex.pay.models.presentation

internal enum class LanguageCode(val code: String) {
    RU("ru"),
    EN("en");
}
