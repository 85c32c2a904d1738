/*
 * Shows a list of Items, with each kind mapped to its own view type and view holder. Card rows and
 * the add-card row are bound to the click callbacks given to the constructor, while loading rows
 * get nothing. Calling update swaps the whole list and redraws every row.
 */
package com.yandex.pay.presentation.cardlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.presentation.cardlist.viewholders.AddNewCardViewHolder
import com.yandex.pay.presentation.cardlist.viewholders.CardItemViewHolder
import com.yandex.pay.presentation.cardlist.viewholders.LoaderViewHolder
import com.yandex.pay.presentation.views.card.AddNewCardItemView
import com.yandex.pay.presentation.views.card.CardItemView
import com.yandex.pay.presentation.views.card.CardLoaderView

/**
 * The user's cards, then the "add new card" item (or loader placeholders while cards load)
 */
internal class CardListRecyclerAdapter(
    private val onCardSelected: (UserCard) -> Unit,
    private val onAddCardClicked: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    sealed interface Item {
        /**
         * Card rows are equal when their UserCard values are equal, as for any data class.
         */
        data class Card(val userCard: UserCard) : Item
        object AddNewCard : Item
        object Loading : Item
    }

    /**
     * Replaced by update and never changed in place. Positions index straight into it.
     */
    private var items: List<Item> = emptyList()

    fun update(items: List<Item>) {
        this.items = items
        // Redraws every row with no diffing, so there are no item animations and unchanged rows
        // are bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type here decides which holder class onBindViewHolder later casts to. Both whens
     * must stay in step, or the cast fails.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Item.Card -> TYPE_CARD
        Item.AddNewCard -> TYPE_ADD_NEW_CARD
        Item.Loading -> TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Any type other than card and add-card, which in practice means TYPE_LOADING, gets a
        // loader view.
        val holder = when (viewType) {
            TYPE_CARD -> CardItemViewHolder(CardItemView(context))
            TYPE_ADD_NEW_CARD -> AddNewCardViewHolder(AddNewCardItemView(context))
            else -> LoaderViewHolder(CardLoaderView(context))
        }
        // The item views are built in code with no parent, so they get explicit params: full list
        // width and their own height.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Item.Card -> (holder as CardItemViewHolder).bind(item, onCardSelected)
            Item.AddNewCard -> (holder as AddNewCardViewHolder).bind(onAddCardClicked)
            // Loader rows carry no data, so binding them does nothing.
            Item.Loading -> Unit
        }
    }

    private companion object {
        /**
         * The values only need to differ from each other. getItemViewType returns them and
         * onCreateViewHolder switches on them.
         */
        const val TYPE_CARD = 0
        const val TYPE_ADD_NEW_CARD = 1
        const val TYPE_LOADING = 2
    }
}
