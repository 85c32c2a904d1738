/*
 * Serializable transfer operator data that adds an address to the supplier fields; all fields
 * default to null when absent.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal class TransferOperatorDto(
    val inn: String? = null,
    val name: String? = null,
    val address: String? = null,
    val phones: List<String>? = null,
)
