/*
 * Saves user settings to the backend: the domain UserSettings are converted to a DTO, sent with
 * YPayApi.setUserSettings, and the response's settings are converted back, with one converter
 * serving both directions.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.models.domain.UserSettings
import com.yandex.pay.models.network.UserSettingsDto
import com.yandex.pay.models.network.converters.UserSettingsConverter
import com.yandex.pay.models.network.response.UserSettingsResponseDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

internal class BackendUpdateSettingsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val converter: UserSettingsConverter,
) : BackendUseCase<UserSettings, UserSettingsDto, UserSettingsResponseDto, UserSettings>(dispatchers) {

    override fun transformRequest(params: UserSettings) = converter.convert(params)

    override suspend fun performRequest(request: UserSettingsDto) = api.setUserSettings(request)

    override fun transformResponse(response: UserSettingsResponseDto): UserSettings {
        // The result is rebuilt from what the server returned, not from the input, so server-side
        // changes show up.
        return converter.reverse(response.userSettings)
    }
}
