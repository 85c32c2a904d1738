/*
 * Backs a card-selection screen with an MVI store. The state starts as a loading placeholder sized
 * by a count from the saved state, and each list the cards flow emits replaces it with card items.
 * Loading starts in init, so it runs once per view model instance. Selecting a card records it
 * through its use case and then goes back.
 */
package com.yandex.pay.presentation.cardlist

import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.yandex.pay.core.domain.execute
import com.yandex.pay.core.mvi.Store
import com.yandex.pay.core.mvi.StoreHost
import com.yandex.pay.core.mvi.YPayStoreConfig
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.core.mvi.store
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.domain.cards.GetCardsUseCase
import com.yandex.pay.domain.cards.SelectCardUseCase
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.presentation.cardlist.CardListSideEffect
import com.yandex.pay.models.presentation.cardlist.CardListUiState
import com.yandex.pay.navigation.YPayScreen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch

internal class CardListViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val getCardsUseCase: GetCardsUseCase,
    private val selectCardUseCase: SelectCardUseCase
) : ViewModel(), StoreHost<CardListUiState, CardListSideEffect> {

    /**
     * The preload count is read from the SavedStateHandle and falls back to 1 when that key is
     * absent.
     */
    override val store: Store<CardListUiState, CardListSideEffect> = store(
        initialState = CardListUiState.createLoadingState(
            preloadItemsCount = savedStateHandle.get<Int>(PRELOAD_ITEMS_COUNT_HANDLE_KEY)
                ?: DEFAULT_PRELOAD_ITEMS_COUNT
        ),
        config = storeConfig
    )

    init {
        initViewModel()
    }

    private fun initViewModel() {
        intent {
            // Errors are only logged. Collection then ends with the state unchanged, so the
            // loading placeholder stays until a list is emitted.
            getCardsUseCase.execute()
                .catch { Log.e(TAG, it.message.toString()) }
                .collect { cards ->
                    reducer {
                        state.copy(
                            cards = prepareCardItems(cards)
                        )
                    }
                }
        }
    }

    // Card entries followed by the "add new card" entry; nothing when there are no cards
    @VisibleForTesting
    fun prepareCardItems(cards: List<UserCard>?): List<CardListRecyclerAdapter.Item> =
        if (cards.isNullOrEmpty()) emptyList()
        else mutableListOf<CardListRecyclerAdapter.Item>().apply {
            // For example, two cards give three items: Card, Card, AddNewCard.
            addAll(cards.map { CardListRecyclerAdapter.Item.Card(it) })
            add(CardListRecyclerAdapter.Item.AddNewCard)
        }

    fun onBackPressed() = router.goBack()

    fun selectCard(userCard: UserCard) {
        intent {
            // goBack runs only after execute completes, so an exception thrown by execute skips
            // navigation.
            selectCardUseCase.execute(userCard)
            router.goBack()
        }
    }

    fun addCardClicked() = router.navigateTo(YPayScreen.AddCard)

    @AssistedFactory
    interface Factory {

        fun create(savedStateHandle: SavedStateHandle): CardListViewModel

    }

    companion object {

        /**
         * Key under which callers store the placeholder row count in the saved state.
         */
        const val PRELOAD_ITEMS_COUNT_HANDLE_KEY = "preload_items_count"

        private const val TAG = "CardListViewModel"

        private const val DEFAULT_PRELOAD_ITEMS_COUNT = 1
    }

}
