/*
 * Holds the card list items to render, and builds a placeholder state made only of Loading items.
 */
package com.yandex.pay.models.presentation.cardlist

import com.yandex.pay.presentation.cardlist.CardListRecyclerAdapter

internal data class CardListUiState(
    val cards: List<CardListRecyclerAdapter.Item>,
) {

    companion object {

        fun createLoadingState(
            preloadItemsCount: Int
        ) = CardListUiState(
            cards = buildList<CardListRecyclerAdapter.Item> {
                // The closed range 0..preloadItemsCount runs preloadItemsCount + 1 times, so 3
                // gives four Loading entries; a negative count gives an empty list.
                for (i in 0..preloadItemsCount) {
                    add(CardListRecyclerAdapter.Item.Loading)
                }
            }
        )
    }
}
