/*
 * Starts a transaction for a card, with the browser data and the challenge return path.
 * YPayApi.startTransaction sends it next to the checkout order id.
 */
package com.yandex.pay.models.network.request

import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.network.BrowserData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class StartTrxRequestDto(
    @SerialName("card_id") val cardId: CardId,
    @SerialName("browser_data") val browserData: BrowserData,
    @SerialName("challenge_return_path") val challengeReturnPath: String,
)
