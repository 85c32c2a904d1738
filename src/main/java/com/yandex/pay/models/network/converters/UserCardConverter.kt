/*
 * Builds a domain user card from a network card plus two things the card lacks, the default card
 * id and an optional bank logo, bundled in Param. Auth methods, card network and logo go through
 * injected converters, and the other fields are copied.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.network.BankLogoDto
import com.yandex.pay.models.network.UserCardDto
import javax.inject.Inject

internal class UserCardConverter @Inject constructor(
    private val authMethodConverter: AuthMethodConverter,
    private val cardNetworkConverter: CardNetworkConverter,
    private val bankLogosConverter: BankLogosConverter

) : OneWayConverter<UserCardConverter.Param, UserCard> {

    override fun convert(from: Param): UserCard {
        val card = from.card
        val defaultCardId = from.defaultCardId

        return UserCard(
            id = card.id,
            uid = card.uid,
            trustCardId = card.trustCardId,
            isDefault = defaultCardId != null && card.id == defaultCardId,
            allowedAuthMethods = card.allowedAuthMethods
                .mapNotNull { authMethodConverter.convert(it) },
            issuerBank = card.issuerBank,
            cardNetwork = cardNetworkConverter.convert(card.cardNetwork),
            last4Digits = card.last4Digits,
            bankLogo = from.bankLogo?.let { bankLogosConverter.convert(it) }
        )
    }

    class Param(
        val card: UserCardDto,
        val defaultCardId: CardId?,
        val bankLogo: BankLogoDto?
    )

}
