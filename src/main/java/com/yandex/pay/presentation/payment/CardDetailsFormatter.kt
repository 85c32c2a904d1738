/*
 * Builds the display name, masked number title and network logo of a user's card. Names come from
 * a fixed table of brand spellings, with the enum name for any other network. The title adds the
 * network name in front of the last four digits only for the payment snippet.
 */
package com.yandex.pay.presentation.payment

import android.content.Context
import androidx.annotation.DrawableRes
import com.yandex.pay.models.domain.CardNetwork
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.presentation.addcard.CardNetworkPatternDictionary
import com.yandex.pay.presentation.addcard.CardNetworkWithPatternChecker
import com.yandex.pay.presentation.addcard.NetworkImageFacade

/**
 * Texts and images that describe a user's card
 */
internal object CardDetailsFormatter {

    /**
     * Chooses the title form: the card list shows only the masked digits, and the payment snippet
     * adds the network name.
     */
    enum class OutputSource { CARD_LIST_ITEM, PAYMENT_SNIPPET }

    /**
     * Listed networks get a brand spelling. Any other network falls through to its enum constant
     * name, as written in code.
     */
    fun getCardNetworkName(context: Context, cardNetwork: CardNetwork): String = when (cardNetwork) {
        CardNetwork.AmEx -> "American Express"
        CardNetwork.Humocard -> "HUMO"
        CardNetwork.Jcb -> "JCB"
        CardNetwork.Mastercard -> "MasterCard"
        CardNetwork.UnionPay -> "UnionPay"
        CardNetwork.UzCard -> "UzCard"
        CardNetwork.VisaElectron -> "Visa Electron"
        else -> cardNetwork.name
    }

    /**
     * Defaults to the payment snippet form, giving "JCB •••• 1234" for a JCB card whose last four
     * digits are 1234.
     */
    fun getCardNumberTitle(context: Context, userCard: UserCard): String =
        getCardNumberTitle(context, OutputSource.PAYMENT_SNIPPET, userCard)

    fun getCardNumberTitle(context: Context, source: OutputSource, userCard: UserCard): String = when (source) {
        // Card list form: "•••• 1234" for last four digits 1234.
        OutputSource.CARD_LIST_ITEM -> "•••• ${userCard.last4Digits}"
        OutputSource.PAYMENT_SNIPPET -> "${getCardNetworkName(context, userCard.cardNetwork)} •••• ${userCard.last4Digits}"
    }

    @DrawableRes
    fun getCardNetworkImage(cardNetwork: CardNetwork, isDarkColorScheme: Boolean): Int =
        NetworkImageFacade(CardNetworkWithPatternChecker(CardNetworkPatternDictionary()))
            .getCardNetworkImage(cardNetwork, isDarkColorScheme)
}
