/*
 * Finds the card network of a typed number by testing its leading digits against each network's
 * number intervals in the dictionary, and falls back to the dictionary's unknown entry when
 * nothing matches.
 */
package com.yandex.pay.presentation.addcard

import com.yandex.pay.models.presentation.cardbinding.CardNetworkNumberInterval
import com.yandex.pay.models.presentation.cardbinding.CardNetworkWithPattern
import javax.inject.Inject

/**
 * Finds the card network (and its number pattern) by the first digits of a card number
 */
internal class CardNetworkWithPatternChecker @Inject constructor(
    private val cardNetworkPatternDictionary: CardNetworkPatternDictionary,
) {
    fun lookup(cardNumber: String): CardNetworkWithPattern {
        val digits = cardNumber.filter { it.isDigit() }
        // The first network in the dictionary's order that matches wins, so overlapping intervals
        // are settled by that order.
        return cardNetworkPatternDictionary.patterns.firstOrNull { network ->
            network.pattern.intervals.any { it.matches(digits) }
        } ?: cardNetworkPatternDictionary.unknown
    }

    private fun CardNetworkNumberInterval.matches(digits: String): Boolean {
        // Too few digits to cover the interval start cannot match: after only "3" is typed, no
        // network whose interval starts with two digits is found yet.
        if (digits.length < start.length) return false
        val prefix = digits.substring(0, start.length).toLong()
        // An interval with no end is a single prefix. With start "34" and end "37", the digits
        // "3712" take prefix 37, which lies in 34..37.
        return prefix in start.toLong()..(end ?: start).toLong()
    }
}
