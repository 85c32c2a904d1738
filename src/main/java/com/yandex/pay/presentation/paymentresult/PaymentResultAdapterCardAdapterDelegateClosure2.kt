/*
 * Binds a payment-card result item into a payment snippet view. It formats the card's number title
 * from the item's user card and picks the bank logo URL that matches the current light or dark
 * theme. Both are then pushed into the view as a card state. All of this runs inside the holder's
 * bind block, so it runs again each time the holder is bound.
 */
package com.yandex.pay.presentation.paymentresult

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.core.utils.isDarkMode
import com.yandex.pay.databinding.YpayItemPaymentSnippetBinding
import com.yandex.pay.models.domain.getAvailableUrl
import com.yandex.pay.presentation.payment.CardDetailsFormatter
import com.yandex.pay.presentation.views.PaymentSnippetView

internal object PaymentResultAdapterCardAdapterDelegateClosure2 : Function1<
        AdapterDelegateViewBindingViewHolder<PaymentResultItem.PaymentCard, YpayItemPaymentSnippetBinding>,
        Unit
        >{

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<PaymentResultItem.PaymentCard, YpayItemPaymentSnippetBinding>
    ) {
        holder.bind {
            val cardTitle = CardDetailsFormatter.getCardNumberTitle(
                holder.context,
                holder.item.userCard
            )
            // With no bank logo, cardIcon stays null and the dark-mode flag is never read, so the
            // card state is built without an icon.
            val cardIcon = holder.item.userCard.bankLogo?.let {
                val isNight = holder.context.resources.isDarkMode
                it.getAvailableUrl(isNight)
            }

            // The third state argument is false for every card row built here.
            holder.binding.root.update(
                PaymentSnippetView.State.Card(
                    cardTitle,
                    cardIcon,
                    false,
                )
            )
        }
    }
}
