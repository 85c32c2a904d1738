/*
 * Maps a card network name from the backend to the domain card network.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.models.domain.CardNetwork

import javax.inject.Inject

internal class CardNetworkConverter @Inject constructor() : OneWayConverter<String, CardNetwork> {

    /**
     * Only the exact upper-case names listed match. Any other value, including a different
     * spelling such as "Visa", falls back to CardNetwork.Unknown rather than null or an exception,
     * so callers always get a value.
     */
    override fun convert(from: String): CardNetwork = when(from) {
        "MASTERCARD" -> CardNetwork.Mastercard
        "VISA" -> CardNetwork.Visa
        "MAESTRO" -> CardNetwork.Maestro
        "DISCOVER" -> CardNetwork.Discover
        "JCB" -> CardNetwork.Jcb
        "HUMOCARD" -> CardNetwork.Humocard
        "UNIONPAY" -> CardNetwork.UnionPay
        "VISAELECTRON" -> CardNetwork.VisaElectron
        "MIR" -> CardNetwork.Mir
        "UZCARD" -> CardNetwork.UzCard
        "AMEX" -> CardNetwork.AmEx
        else -> CardNetwork.Unknown
    }
}
