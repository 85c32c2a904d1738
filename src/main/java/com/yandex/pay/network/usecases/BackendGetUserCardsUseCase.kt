/*
 * Loads the user's cards from the backend and converts them to domain cards, marking one as the
 * default. Cards, user settings and bank logos are requested concurrently inside one coroutine
 * scope. Only a failed cards request fails the result. Failed settings or logos lead to a
 * first-card default and no logos. Each card DTO then goes through the converter with the chosen
 * default id and its issuer bank's logo.
 */
package com.yandex.pay.network.usecases

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.BackendUseCase
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.network.BankLogoDto
import com.yandex.pay.models.network.UserCardDto
import com.yandex.pay.models.network.converters.UserCardConverter
import com.yandex.pay.network.base.YPayApi
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@AppScope
internal class BackendGetUserCardsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val userCardConverter: UserCardConverter,
) : BackendUseCase<Unit, Unit, List<UserCard>, List<UserCard>>(dispatchers) {

    /**
     * The scope returns only after all three async requests have finished.
     */
    override suspend fun performRequest(request: Unit): Result<List<UserCard>> = coroutineScope {
        val userCardsDeferred = async {
            api.getUserCards()
        }
        val userSettingsDeferred = async {
            api.getUserSettings().getOrNull()
        }
        val bankLogosDeferred = async {
            // A failed logo request becomes an empty map, so every card's logo lookup yields null.
            api.getBankLogos().getOrNull().orEmpty()
        }

        val userCardsResult = userCardsDeferred.await()
        val userSettingsDto = userSettingsDeferred.await()
        val settingsCardId = userSettingsDto?.userSettings?.cardId
        val bankLogos = bankLogosDeferred.await()

        userCardsResult.map { userCardListDto ->
            // Prefer the card chosen in user settings, otherwise fall back to the first card
            val defaultCandidate = if (settingsCardId != null) {
                // If the settings id matches no card, for example a removed card, the first card
                // is used; an empty list gives a null default id.
                userCardListDto.cards.firstOrNull { it.id == settingsCardId }
                    ?: userCardListDto.cards.firstOrNull()
            } else {
                userCardListDto.cards.firstOrNull()
            }
            userCardListDto.cards.map {
                // Every card receives the same default id, so the converter can flag the one
                // matching card.
                mapToUserCards(bankLogos, it, defaultCandidate?.id)
            }
        }
    }

    private fun mapToUserCards(
        bankLogos: Map<String, BankLogoDto>,
        card: UserCardDto,
        defaultCandidate: CardId?
    ): UserCard {
        return userCardConverter.convert(
            UserCardConverter.Param(
                card = card,
                defaultCardId = defaultCandidate,
                bankLogo = bankLogos[card.issuerBank],
            )
        )
    }

    /**
     * Both the request and the response pass through unchanged.
     */
    override fun transformRequest(params: Unit) = params

    override fun transformResponse(response: List<UserCard>) = response
}
