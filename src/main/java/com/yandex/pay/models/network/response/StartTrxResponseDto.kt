/*
 * Decodes a response body carrying a TrxDto under the transaction key.
 */
package com.yandex.pay.models.network.response

import kotlinx.serialization.Serializable

@Serializable
internal class StartTrxResponseDto(val transaction: TrxDto)
