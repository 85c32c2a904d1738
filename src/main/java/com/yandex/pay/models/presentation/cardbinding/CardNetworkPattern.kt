/*
 * Describes a network's number format: number ranges, allowed lengths, CVV length and space
 * positions.
 */
package com.yandex.pay.models.presentation.cardbinding

internal data class CardNetworkPattern (
    val intervals: List<CardNetworkNumberInterval>,
    val validLengths: List<Int>,
    val cvvLength: Int,
    val spaceIndexes: List<Int>,
)
