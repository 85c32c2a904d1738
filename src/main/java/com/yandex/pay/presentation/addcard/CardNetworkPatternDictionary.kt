/*
 * Builds the network table once per instance through a private helper. A separate Unknown entry
 * has no prefix intervals and accepts every length from 12 to 19.
 */
package com.yandex.pay.presentation.addcard

import com.yandex.pay.models.domain.CardNetwork
import com.yandex.pay.models.presentation.cardbinding.CardNetworkNumberInterval
import com.yandex.pay.models.presentation.cardbinding.CardNetworkPattern
import com.yandex.pay.models.presentation.cardbinding.CardNetworkWithPattern
import javax.inject.Inject

/**
 * Number prefixes, lengths, CVV length and space positions of each card network
 */
internal class CardNetworkPatternDictionary @Inject constructor() {

    val unknown = CardNetworkWithPattern(
        CardNetwork.Unknown,
        CardNetworkPattern(emptyList(), (12..19).toList(), 3, listOf(4, 8, 12, 16)),
    )

    /**
     * Prefixes overlap: VisaElectron prefixes all begin with 4, like Visa, and Maestro's 56 to 69
     * covers the Discover and UnionPay prefixes. Which entry wins depends on how callers search
     * this list, so keep the order when editing.
     */
    val patterns: List<CardNetworkWithPattern> = listOf(
        network(CardNetwork.Mir, listOf("2200" to "2204"), (16..19).toList()),
        network(CardNetwork.Mastercard, listOf("51" to "55", "2221" to "2720"), listOf(16)),
        network(CardNetwork.AmEx, listOf("34" to null, "37" to null), listOf(15), 4, listOf(4, 10)),
        network(CardNetwork.VisaElectron, listOf("4026" to null, "417500" to null, "4508" to null, "4844" to null, "4913" to null, "4917" to null), listOf(16)),
        network(CardNetwork.Visa, listOf("4" to null), listOf(13, 16, 19)),
        network(CardNetwork.UzCard, listOf("8600" to null), listOf(16)),
        network(CardNetwork.Humocard, listOf("9860" to null), listOf(16)),
        network(CardNetwork.Discover, listOf("6011" to null, "644" to "649", "65" to null), (16..19).toList()),
        network(CardNetwork.UnionPay, listOf("62" to null), (16..19).toList()),
        network(CardNetwork.Jcb, listOf("3528" to "3589"), (16..19).toList()),
        network(CardNetwork.Maestro, listOf("50" to null, "56" to "69"), (12..19).toList()),
    )

    /**
     * A pair with an end gives a range and a null end gives only a start; the defaults split 16
     * digits into four groups of four.
     */
    private fun network(
        cardNetwork: CardNetwork,
        intervals: List<Pair<String, String?>>,
        validLengths: List<Int>,
        cvvLength: Int = 3,
        spaceIndexes: List<Int> = listOf(4, 8, 12, 16),
    ) = CardNetworkWithPattern(
        cardNetwork,
        CardNetworkPattern(
            intervals.map { (start, end) -> CardNetworkNumberInterval(start, end) },
            validLengths,
            cvvLength,
            spaceIndexes,
        ),
    )
}
