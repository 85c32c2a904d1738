/*
 * Holds optional light, dark and monochrome variants of one logo as strings.
 */
package com.yandex.pay.models.domain

data class BankLogoItem(
    val light: String?,
    val dark: String?,
    val mono: String?,
)
