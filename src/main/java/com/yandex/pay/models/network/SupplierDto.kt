/*
 * Serializable supplier data; every field defaults to null, so missing keys decode without error.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal class SupplierDto(
    val inn: String? = null,
    val name: String? = null,
    val phones: List<String>? = null,
)
