package com.yandex.pay

/**
 * Enumeration of currency codes in ISO 4217 format.
 * YandexPay SDK currently supports the following currencies:
 * - RUB - Russian Ruble
 * - BYN - Belarusian Ruble
 * - USD - United States Dollar
 * - EUR - Euro
 * - KZT - Kazakhstani Tenge
 * - UAH - Ukrainian Hryvnia
 * - AMD - Armenian Dram
 * - GEL - Georgian Lari
 * - AZN - Azerbaijani Manat
 * - KGS - Kyrgyzstani Som
 * - GBP - Pound sterling
 * - SEK - Swedish krona
 * - PLN - Polish złoty
 * - INR - Indian rupee
 * - CZK - Czech koruna
 * - CAD - Canadian dollar
 * - BRL - Brazilian real
 * - AUD - Australian dollar
 * - UZS - Uzbekistani som
 */
enum class CurrencyCode {
    /**
     * Constant names match the ISO 4217 alphabetic codes, so name and valueOf follow them.
     * Reordering changes every later ordinal, so new codes go at the end.
     */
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
