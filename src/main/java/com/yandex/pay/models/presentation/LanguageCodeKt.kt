@file:JvmName("LanguageCodeKt")

package com.yandex.pay.models.presentation

import com.yandex.pay.Locale

/**
 * SYSTEM is re-resolved from the current default locale on every read, so results can change.
 */
internal val Locale.code: LanguageCode get() {
    return when (this) {
        Locale.SYSTEM -> getLanguageCode()
        Locale.RU -> LanguageCode.RU
        Locale.EN -> LanguageCode.EN
    }
}

// Uses English only when the system language is English, Russian otherwise.
private fun getLanguageCode(): LanguageCode {
    return if (java.util.Locale.getDefault().language == LanguageCode.EN.code) LanguageCode.EN
    else LanguageCode.RU
}
