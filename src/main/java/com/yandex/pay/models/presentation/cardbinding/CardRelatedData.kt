/*
 * Pairs any value with the card network pattern that goes with it.
 */
package com.yandex.pay.models.presentation.cardbinding

internal data class CardRelatedData<out T>(
    val param: T,
    val cardNetworkPattern: CardNetworkPattern
)
