package com.yandex.pay.presentation.addcard

import javax.inject.Inject

/**
 * Keeps the digits of a card number, up to the longest length of its network, grouped by spaces
 */
internal class CardNumberFormatter @Inject constructor(
    private val cardNetworkChecker: CardNetworkWithPatternChecker,
) {
    fun format(input: String): String {
        val pattern = cardNetworkChecker.lookup(input).pattern
        val digits = input.filter { it.isDigit() }.take(pattern.validLengths.max())
        return buildString {
            digits.forEachIndexed { index, digit ->
                if (index in pattern.spaceIndexes) append(' ')
                append(digit)
            }
        }
    }
}
