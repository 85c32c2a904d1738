/*
 * Holds one saved payment card as decoded from a network response, mapping the JSON's snake_case
 * keys onto Kotlin properties through kotlinx.serialization.
 */
package com.yandex.pay.models.network

import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.TrustCardId
import com.yandex.pay.models.domain.Uid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only trust_card_id may be absent or null; decoding fails if any other key is missing.
 */
@Serializable
internal class UserCardDto(
    @SerialName("id") val id: CardId,
    @SerialName("uid") val uid: Uid,
    @SerialName("trust_card_id") val trustCardId: TrustCardId? = null,
    @SerialName("issuer_bank") val issuerBank: String,
    @SerialName("last4") val last4Digits: String,
    @SerialName("card_network") val cardNetwork: String,
    @SerialName("allowed_auth_methods") val allowedAuthMethods: List<String>,
    @SerialName("expiration_date") val expirationDate: ExpirationDateDto,
)
