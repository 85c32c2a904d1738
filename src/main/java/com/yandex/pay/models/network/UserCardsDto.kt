/*
 * Wraps a response whose "cards" key holds a list of user cards.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.Serializable

@Serializable
internal class UserCardsDto(
    val cards: List<UserCardDto>
)
