/*
 * Runs the binding as a cold flow, so each collection repeats the whole sequence starting from
 * Initial. getOrThrow turns a failed Result into an exception, and catch turns any exception from
 * the steps into a single Error state, after which the flow ends.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.di.cardbinding.CardBindingScope
import com.yandex.pay.domain.cards.AddCardUseCase
import com.yandex.pay.domain.cards.SelectCardUseCase
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.CardId
import com.yandex.pay.models.domain.NewCard
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Binds a new card: encrypts it, binds it in Trust, verifies the binding, polls it
 * (through 3-D Secure when asked), then syncs the card and selects it.
 */
@CardBindingScope
internal class CardBindingInteractor @Inject constructor(
    private val encryptCardDataUseCase: EncryptCardDataUseCase,
    private val newCardBindingUseCase: NewCardBindingUseCase,
    private val verifyCardBindingUseCase: VerifyCardBindingUseCase,
    private val checkCardBindingUseCase: CheckCardBindingUseCase,
    private val syncCardUseCase: SyncCardUseCase,
    private val addCardUserCase: AddCardUseCase,
    private val selectCardUseCase: SelectCardUseCase,
) {

    fun bindNewCard(card: NewCard): Flow<CardBindingState> = flow {
        emit(CardBindingState.Initial)
        val encryptedCard = encryptCardDataUseCase.execute(card)
        val bindingId = newCardBindingUseCase.execute(encryptedCard).getOrThrow()
        val purchaseToken = verifyCardBindingUseCase.execute(bindingId).getOrThrow()

        var cardId: CardId? = null
        // Every polled state is passed on, and the id from the last Authorized state is kept for
        // the sync step.
        checkCardBindingUseCase.execute(purchaseToken).collect { state ->
            if (state is CardBindingState.Authorized) cardId = state.cardId
            emit(state)
        }
        // If polling ended without an Authorized state, for example on an Error from the polling
        // handler, the flow completes without syncing or emitting Success.
        val boundCardId = cardId ?: return@flow

        val userCard = syncCardUseCase.execute(boundCardId).getOrThrow()
        addCardUserCase.execute(userCard)
        // The card is added to the list before it is selected.
        selectCardUseCase.execute(userCard)
        emit(CardBindingState.Success(userCard))
    }.catch { error -> emit(CardBindingState.Error(error)) }
}
