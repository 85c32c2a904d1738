/*
 * The constant names are the JSON values, so a code not listed here fails to decode.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal enum class CurrencyCodeDto {
    RUB,
    BYN,
    USD,
    EUR,
    KZT,
    UAH,
    AMD,
    GEL,
    AZN,
    KGS,
    GBP,
    SEK,
    PLN,
    INR,
    CZK,
    CAD,
    BRL,
    AUD,
    UZS,
}
