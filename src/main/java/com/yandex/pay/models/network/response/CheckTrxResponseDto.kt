/*
 * Result of YPayApi.checkTransaction, wrapping a single TrxDto.
 */
package com.yandex.pay.models.network.response

import kotlinx.serialization.Serializable

@Serializable
internal class CheckTrxResponseDto(val transaction: TrxDto)
