/*
 * Pairs a full and a short bank logo, either of which may be absent.
 */
package com.yandex.pay.models.domain

data class BankLogo(
    val fullLogo: BankLogoItem?,
    val shortLogo: BankLogoItem?,
)
