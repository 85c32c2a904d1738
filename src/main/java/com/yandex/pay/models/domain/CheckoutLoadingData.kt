/*
 * Pairs a checkout URL with additional header names mapped to values.
 */
package com.yandex.pay.models.domain

data class CheckoutLoadingData(
    val url: String,
    val additionalHeader: Map<String, String>
)
