/*
 * Merchant id, name and URL passed to YPayApi.getButtonCashback.
 */
package com.yandex.pay.models.network

internal class MerchantDataDto(
    val id: String,
    val name: String,
    val url: String,
)
