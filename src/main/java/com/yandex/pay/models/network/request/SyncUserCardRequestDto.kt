/*
 * Card id to sync plus the required initial_sync flag; YPayApi.syncCard sends it.
 */
package com.yandex.pay.models.network.request

import com.yandex.pay.models.domain.CardId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SyncUserCardRequestDto(
    @SerialName("card_id") val cardId: CardId,
    @SerialName("initial_sync") val initialSync: Boolean,
)
