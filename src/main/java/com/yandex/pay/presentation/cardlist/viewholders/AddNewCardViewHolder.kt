/*
 * Wraps the add-card row view and sends its taps to a callback supplied by the caller.
 */
package com.yandex.pay.presentation.cardlist.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.presentation.views.card.AddNewCardItemView

internal class AddNewCardViewHolder(
    private val addNewCardItemView: AddNewCardItemView,
) : RecyclerView.ViewHolder(addNewCardItemView) {

    /**
     * Each bind replaces the earlier click listener, so a recycled holder only fires the latest
     * callback.
     */
    fun bind(onAddCardClick: () -> Unit) {
        addNewCardItemView.setOnClickListener { onAddCardClick() }
    }
}
