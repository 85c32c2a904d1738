/*
 * Separate from cardbinding.UserDetails despite the same single isFirstCard field.
 */
package com.yandex.pay.models.presentation.cardbinding.backendfeedback

internal data class UserDetails(
    val isFirstCard: Boolean
)
