/*
 * Picks a logo string for the theme: the matching variant first, then mono, then the opposite
 * theme, short before full, or null.
 */
@file:JvmName("BankLogoKt")

package com.yandex.pay.models.domain

fun BankLogo.getAvailableUrl(isDarkMode: Boolean): String? = if (isDarkMode) {
    shortLogo?.dark ?: fullLogo?.dark ?: shortLogo?.mono ?: fullLogo?.mono
        ?: shortLogo?.light ?: fullLogo?.light
} else {
    shortLogo?.light ?: fullLogo?.light ?: shortLogo?.mono ?: fullLogo?.mono
        ?: shortLogo?.dark ?: fullLogo?.dark
}
