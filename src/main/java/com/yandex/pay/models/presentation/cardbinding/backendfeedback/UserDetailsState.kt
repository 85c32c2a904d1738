/*
 * User details are loading, or give a name and an avatar that may be null.
 */
package com.yandex.pay.models.presentation.cardbinding.backendfeedback

import android.graphics.drawable.Drawable

internal sealed interface UserDetailsState {
    object Loading : UserDetailsState
    /**
     * This nested type is not this package's top-level UserDetails, despite the shared name.
     */
    data class UserDetails(
        val userName: String,
        val userAvatar: Drawable?
    ) : UserDetailsState
}
