/*
 * Fetches the user's saved cards from the backend through YPayApi and hands the base
 * SimpleBackendUseCase, built on the given dispatchers, both the raw request and a mapping to the
 * card list, with one instance per session scope.
 */
package com.yandex.pay.network.usecases.user

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.SimpleBackendUseCase
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.network.UserCardDto
import com.yandex.pay.models.network.UserCardsDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

@SessionScope
internal class BackendGetUserCardsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : SimpleBackendUseCase<UserCardsDto, List<UserCardDto>>(dispatchers) {
    override suspend fun performRequest(): Result<UserCardsDto> = api.getUserCards()

    /**
     * Returns the DTO's cards list as it stands, with no filtering, so an empty list passes
     * through unchanged.
     */
    override fun transformResponse(response: UserCardsDto): List<UserCardDto> = response.cards
}
