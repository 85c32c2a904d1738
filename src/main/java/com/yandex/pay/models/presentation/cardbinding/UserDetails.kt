/*
 * Carries one user detail for card binding: whether this is the first card.
 */
package com.yandex.pay.models.presentation.cardbinding

internal data class UserDetails(
    val isFirstCard: Boolean
)
