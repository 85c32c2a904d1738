/*
 * Saves a chosen card as the user's setting on the backend. A CardId becomes a UserSettingsDto
 * carrying only that id, YPayApi.setUserSettings sends it, and the settings the server returns are
 * mapped to the domain UserSettings.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.UserSettings
import com.yandex.pay.models.network.UserSettingsDto
import com.yandex.pay.models.network.response.UserSettingsResponseDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

/**
 * Saves the given card id in the user settings
 */
@AppScope
internal class SetCardSettingsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi
) : BackendUseCase<CardId, UserSettingsDto, UserSettingsResponseDto, UserSettings>(dispatchers) {

    override suspend fun performRequest(request: UserSettingsDto) = api.setUserSettings(request)

    /**
     * Only cardId is passed, so any other DTO fields keep their default values.
     */
    override fun transformRequest(params: CardId) = UserSettingsDto(cardId = params)

    /**
     * All five fields are copied from the response rather than echoing the sent card id, so the
     * caller also gets the address, contact and onboarding values the server returned.
     */
    override fun transformResponse(response: UserSettingsResponseDto) = response.userSettings.run {
        UserSettings(
            cardId = cardId,
            addressId = addressId,
            shippingContactId = shippingContactId,
            billingContactId = billingContactId,
            isCheckoutOnboarded = isCheckoutOnboarded
        )
    }
}
