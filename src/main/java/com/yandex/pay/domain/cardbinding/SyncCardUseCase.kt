/*
 * Runs the first sync of a newly bound card through YPayApi and returns it as a UserCard with its
 * bank logo attached. Conversion happens inside performRequest because it needs the logo map, so
 * transformResponse passes the card through unchanged.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.cardbinding.CardBindingScope
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.network.converters.UserCardConverter
import com.yandex.pay.models.network.request.SyncUserCardRequestDto
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject

@CardBindingScope
internal class SyncCardUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val userCardConverter: UserCardConverter
) : BackendUseCase<CardId, SyncUserCardRequestDto, UserCard, UserCard>(dispatchers) {

    override fun transformRequest(params: CardId): SyncUserCardRequestDto {
        return SyncUserCardRequestDto(
            cardId = params,
            initialSync = true
        )
    }

    override suspend fun performRequest(request: SyncUserCardRequestDto): Result<UserCard> {
        // A failed logo request leaves an empty map, so the sync still runs and the card just gets
        // no logo.
        val banks = api.getBankLogos().getOrNull() ?: emptyMap()

        return api.syncCard(request).map { card ->
            val bank = banks[card.issuerBank]

            userCardConverter.convert(
                UserCardConverter.Param(
                    card = card,
                    defaultCardId = null,
                    bankLogo = bank
                )
            )
        }
    }

    override fun transformResponse(response: UserCard): UserCard {
        return response
    }
}
