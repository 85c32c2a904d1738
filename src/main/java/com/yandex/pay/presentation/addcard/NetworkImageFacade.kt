/*
 * Maps a card to the drawable resource id of its payment network logo. The CardNumber overload
 * looks up the network with CardNetworkWithPatternChecker and hands the result to the CardNetwork
 * overload, which picks the asset in an exhaustive when. Both overloads default to the non-dark
 * color scheme.
 */
package com.yandex.pay.presentation.addcard

import androidx.annotation.DrawableRes
import com.yandex.pay.R
import com.yandex.pay.models.domain.CardNetwork
import com.yandex.pay.models.presentation.cardbinding.CardNumber
import javax.inject.Inject

/**
 * Maps card number to an image asset
 */
internal class NetworkImageFacade @Inject constructor(
    private val cardNetworkChecker: CardNetworkWithPatternChecker,
) {
    @DrawableRes
    fun getCardNetworkImage(cardNumber: CardNumber, isDarkColorScheme: Boolean = false): Int {
        // The number string is passed to the checker as it stands, and only the network field of
        // the lookup result is used here.
        val cardNetwork = cardNetworkChecker.lookup(cardNumber.value)
        return getCardNetworkImage(cardNetwork.cardNetwork, isDarkColorScheme)
    }

    @DrawableRes
    fun getCardNetworkImage(value: CardNetwork, isDarkColorScheme: Boolean = false): Int {
        return when (value) {
            CardNetwork.AmEx -> R.drawable.ypay_ic_american_express
            CardNetwork.Discover -> R.drawable.ypay_ic_discover
            CardNetwork.Jcb -> R.drawable.ypay_ic_jcb
            CardNetwork.Mastercard -> R.drawable.ypay_ic_mastercard
            CardNetwork.Visa -> {
                // Visa, UzCard and Visa Electron have per-scheme assets: a dark scheme selects the
                // light variant and a light scheme the dark variant, so the logo contrasts with
                // the background.
                if (isDarkColorScheme) R.drawable.ypay_ic_visa_light
                else R.drawable.ypay_ic_visa_dark
            }
            CardNetwork.Mir -> R.drawable.ypay_ic_mir
            CardNetwork.UnionPay -> R.drawable.ypay_ic_union_pay
            CardNetwork.UzCard -> {
                if (isDarkColorScheme) R.drawable.ypay_ic_uzcard_light
                else R.drawable.ypay_ic_uzcard_dark
            }
            CardNetwork.Maestro -> R.drawable.ypay_ic_maestro
            CardNetwork.VisaElectron -> {
                if (isDarkColorScheme) R.drawable.ypay_ic_visa_electron_light
                else R.drawable.ypay_ic_visa_electron_dark
            }
            CardNetwork.Humocard -> R.drawable.ypay_ic_humocard
            // Unknown yields 0, which is not a drawable id, so callers must treat 0 as having no
            // image.
            CardNetwork.Unknown -> 0
        }
    }
}
