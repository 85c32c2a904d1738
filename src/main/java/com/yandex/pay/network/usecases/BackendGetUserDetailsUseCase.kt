/*
 * Fetches the current user's info from the backend and turns it into UserDetails, loading the
 * avatar image along the way. performRequest does all the mapping, so transformResponse only
 * passes its input through.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.SimpleBackendUseCase
import com.yandex.pay.data.user.UserAvatarLoader
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserAvatar
import com.yandex.pay.models.domain.UserDetails
import com.yandex.pay.models.network.UserInfoDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

@AppScope
internal class BackendGetUserDetailsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val avatarLoader: UserAvatarLoader
) : SimpleBackendUseCase<UserDetails, UserDetails>(dispatchers) {

    /**
     * The request already yields the domain type, so no conversion is left for this step.
     */
    override fun transformResponse(response: UserDetails): UserDetails {
        return response
    }

    override suspend fun performRequest(): Result<UserDetails> {
        // A failed user-info Result passes through map untouched, so the avatar is only loaded
        // after a successful response.
        return api.getUserInfo().map { response ->
            UserDetails(
                response.name,
                response.uid,
                userAvatar(response)
            )
        }
    }

    // Prefers the high-density avatar and falls back to the low-density one.
    private suspend fun userAvatar(response: UserInfoDto): UserAvatar? {
        // If there is no avatar object, or both URLs are null, this returns null without calling
        // the loader.
        val avatarUrl = response.avatar?.let { it.hidpiUrl ?: it.lodpiUrl } ?: return null
        // If the loader gives back null, the user simply has no avatar.
        return avatarLoader.loadImage(avatarUrl)?.let { UserAvatar(it) }
    }
}
