/*
 * Describes the payment list's rows: a loading placeholder, a user card, an add-card entry and a
 * cashback entry. Clickable rows carry their own click callback.
 */
package com.yandex.pay.presentation.payment.adapter

import com.yandex.pay.models.domain.UserCard

internal interface ListItemType {

    object LoadingItem : ListItemType

    data class CardItem(
        val userCard: UserCard,
        val onClick: () -> Unit,
    ) : ListItemType

    data class AddCardItem(val onClick: () -> Unit) : ListItemType

    data class CashBackItem(
        val plusPointsState: CashBackItemState,
        val onClick: () -> Unit,
    ) : ListItemType {

        /**
         * A cashback row shows either the earned points or that the points limit is reached.
         */
        sealed interface CashBackItemState {
            data class PlusPoints(val points: Int) : CashBackItemState
            object PlusPointLimitReached : CashBackItemState
        }
    }
}
