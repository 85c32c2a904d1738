/*
 * Pairs a domain card network with its number-format pattern.
 */
package com.yandex.pay.models.presentation.cardbinding

import com.yandex.pay.models.domain.CardNetwork

internal data class CardNetworkWithPattern(
    val cardNetwork: CardNetwork,
    val pattern: CardNetworkPattern,
)
