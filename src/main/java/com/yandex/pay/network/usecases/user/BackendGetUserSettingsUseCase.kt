/*
 * Loads the user's settings from the backend through YPayApi and unwraps them for the caller. The
 * base SimpleBackendUseCase, built on the given dispatchers, drives performRequest for the Result
 * and transformResponse for the mapping.
 */
package com.yandex.pay.network.usecases.user

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.SimpleBackendUseCase
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.network.UserSettingsDto
import com.yandex.pay.models.network.response.UserSettingsResponseDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

@SessionScope
internal class BackendGetUserSettingsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : SimpleBackendUseCase<UserSettingsResponseDto, UserSettingsDto>(dispatchers) {
    override suspend fun performRequest(): Result<UserSettingsResponseDto> = api.getUserSettings()

    /**
     * Returns only the nested userSettings object, so callers never see the response wrapper.
     */
    override fun transformResponse(response: UserSettingsResponseDto): UserSettingsDto = response.userSettings
}
