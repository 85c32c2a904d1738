/*
 * Renders one saved card row. It picks a selected or unselected accessory from the card's default
 * flag, formats the network and number text, and passes them with the bank logo to the view. Taps
 * report the bound card.
 */
package com.yandex.pay.presentation.cardlist.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.base.R
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.presentation.cardlist.CardListRecyclerAdapter
import com.yandex.pay.presentation.payment.CardDetailsFormatter
import com.yandex.pay.presentation.views.card.CardItemView

internal class CardItemViewHolder(private val cardItemView: CardItemView) : RecyclerView.ViewHolder(cardItemView) {

    fun bind(item: CardListRecyclerAdapter.Item.Card, onCardClick: ((card: UserCard) -> Unit)) {
        val context = itemView.context
        // The default card shows as Selected, and every other card shows as Unselected.
        val type = if (item.userCard.isDefault) {
            CardItemView.AccessoryType.Selected
        } else {
            CardItemView.AccessoryType.Unselected
        }
        val cardNetworkName = CardDetailsFormatter.getCardNetworkName(itemView.context, item.userCard.cardNetwork)
        // The network name is inserted into a localized format string resource.
        val cardNetworkTitle = context.getString(
            R.string.ypay_card_network_format,
            cardNetworkName
        )
        val cardNumber = CardDetailsFormatter.getCardNumberTitle(itemView.context, item.userCard)
        val bankLogo = item.userCard.bankLogo
        cardItemView.update(CardItemView.Card(type, cardNetworkTitle, cardNumber, bankLogo))
        // The listener captures this item's card, so rebinding a recycled holder points taps at
        // the new card.
        cardItemView.setOnClickListener { onCardClick(item.userCard) }
    }
}
