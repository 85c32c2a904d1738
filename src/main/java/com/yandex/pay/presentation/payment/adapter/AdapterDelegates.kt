/*
 * Supplies the payment screen's RecyclerView with adapter delegates, each chosen by an `is` check
 * on one AdapterContract subtype, plus helpers that push display states into the inflated
 * bindings. Card-list rows go through PaymentSnippetView and summary rows through SummaryItemView,
 * each by calling update with a State value. The card-row helpers always call update first and
 * then set or clear the snippet's click listener. Because views are recycled, every helper sets
 * both state and listener rather than relying on what a previous item left behind.
 */
package com.yandex.pay.presentation.payment.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import androidx.core.widget.ImageViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.isDarkMode
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayItemPaymentScreenBillingContactBinding
import com.yandex.pay.databinding.YpayItemPaymentScreenCartBinding
import com.yandex.pay.databinding.YpayItemPaymentScreenSummaryBinding
import com.yandex.pay.models.domain.getAvailableUrl
import com.yandex.pay.presentation.payment.CardDetailsFormatter
import com.yandex.pay.presentation.views.PaymentSnippetView
import com.yandex.pay.presentation.views.SummaryItemView

/**
 * Claims only ListItem entries; inflation, inflater and bind logic come from the passed closures
 * rather than inline lambdas.
 */
internal fun listItemAdapterDelegate(): AdapterDelegate<List<AdapterContract>> = adapterDelegateViewBinding<AdapterContract.ListItem, AdapterContract, YpayItemPaymentScreenCartBinding>(
    viewBinding = AdapterDelegatesListItemAdapterDelegateClosure,
    on = { item, _, _ -> item is AdapterContract.ListItem },
    layoutInflater = AdapterDelegatesListItemAdapterDelegateInlinedAdapterDelegateViewBindingDefaultClosure2,
    block = AdapterDelegatesListItemAdapterDelegateClosure2,
)

internal fun summaryItemAdapterDelegate(): AdapterDelegate<List<AdapterContract>> = adapterDelegateViewBinding<AdapterContract.SummaryItem, AdapterContract, YpayItemPaymentScreenSummaryBinding>(
    viewBinding = AdapterDelegatesSummaryItemAdapterDelegateClosure,
    on = { item, _, _ -> item is AdapterContract.SummaryItem },
    layoutInflater = AdapterDelegatesSummaryItemAdapterDelegateInlinedAdapterDelegateViewBindingDefaultClosure2,
    block = AdapterDelegatesSummaryItemAdapterDelegateClosure2,
)

/**
 * Inflates with attachToRoot false because RecyclerView attaches item views itself; attaching here
 * would make the parent throw when adding the view again.
 */
internal fun billingContactItemAdapterDelegate(): AdapterDelegate<List<AdapterContract>> =
    adapterDelegateViewBinding<AdapterContract.ContactItem, AdapterContract, YpayItemPaymentScreenBillingContactBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemPaymentScreenBillingContactBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is AdapterContract.ContactItem },
        layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        },
        block = AdapterDelegatesBillingContactItemAdapterDelegateClosure2,
    )

/**
 * Shares the billing contact layout with ContactItem but always renders it as a single-line error
 * row whose tap invokes the item's onClick.
 */
internal fun billingContactHolderAdapterDelegate(): AdapterDelegate<List<AdapterContract>> =
    adapterDelegateViewBinding<AdapterContract.ContactHolder, AdapterContract, YpayItemPaymentScreenBillingContactBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemPaymentScreenBillingContactBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is AdapterContract.ContactHolder },
        layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        },
        block = {
            bind {
                with(binding) {
                    root.setOnClickListener { item.onClick.invoke() }
                    // The title is hidden and only the subtitle is shown, so the error message is
                    // the sole text.
                    ypayTitle.hide()
                    ypaySubtitle.show()
                    // This sets the subtitle colour to ypay_text_negative; the text set next is
                    // unaffected, so these two lines can swap order.
                    setupErrorState(true)
                    ypaySubtitle.text = context.getString(R.string.ypay_billing_contact_more_one_field_in_error)
                }
            }
        },
    )


/**
 * Both branches set the tint mode and tint list as well as the indicator visibility. A recycled
 * row that switches from error to normal therefore loses the red tint instead of keeping it. The
 * error branch uses ypay_text_negative and the other uses ypay_text_tertiary for both the
 * accessory image and the subtitle.
 */
internal fun YpayItemPaymentScreenBillingContactBinding.setupErrorState(isError: Boolean) {
    if (isError) {
        ypayErrorIndicatorImage.show()
        val color = root.context.getColor(R.color.ypay_text_negative)
        ImageViewCompat.setImageTintMode(ypayAccessoryImage, PorterDuff.Mode.SRC_IN)
        ImageViewCompat.setImageTintList(ypayAccessoryImage, ColorStateList.valueOf(color))
        ypaySubtitle.setTextColor(color)
    } else {
        ypayErrorIndicatorImage.hide()
        val color = root.context.getColor(R.color.ypay_text_tertiary)
        ImageViewCompat.setImageTintMode(ypayAccessoryImage, PorterDuff.Mode.SRC_IN)
        ImageViewCompat.setImageTintList(ypayAccessoryImage, ColorStateList.valueOf(color))
        ypaySubtitle.setTextColor(color)
    }
}


internal fun YpayItemPaymentScreenCartBinding.bindLoadingItem() {
    paymentSnippetView.update(PaymentSnippetView.State.Loading)
    // Clearing the listener keeps a loading row, recycled from a card row, from firing the
    // previous item's onClick.
    paymentSnippetView.setOnClickListener(null)
}

internal fun YpayItemPaymentScreenCartBinding.bindCardItem(
    item: ListItemType.CardItem
) {
    paymentSnippetView.update(
        PaymentSnippetView.State.Card(
            text = CardDetailsFormatter.getCardNumberTitle(root.context, item.userCard),
            bankLogoUrl = item.userCard.bankLogo?.getAvailableUrl(root.resources.isDarkMode),
            isClickable = true,
        )
    )
    paymentSnippetView.setOnClickListener { item.onClick.invoke() }
}

internal fun YpayItemPaymentScreenCartBinding.bindAddCardItem(item: ListItemType.AddCardItem) {
    paymentSnippetView.update(PaymentSnippetView.State.AddNewCard)
    paymentSnippetView.setOnClickListener { item.onClick.invoke() }
}

internal fun YpayItemPaymentScreenCartBinding.bindCashBackItem(item: ListItemType.CashBackItem) {
    // The limit-reached case passes the LIMIT_REACHED constant in place of a points value, while
    // the other case passes state.points.
    when (val state = item.plusPointsState) {
        is ListItemType.CashBackItem.CashBackItemState.PlusPointLimitReached -> {
            paymentSnippetView.update(PaymentSnippetView.State.PlusPoints(PaymentSnippetView.State.PlusPoints.LIMIT_REACHED, true))
        }
        is ListItemType.CashBackItem.CashBackItemState.PlusPoints -> {
            paymentSnippetView.update(PaymentSnippetView.State.PlusPoints(state.points, true))
        }
    }
    paymentSnippetView.setOnClickListener { item.onClick.invoke() }
}

/**
 * Unlike the cart loading helper, this sets no click listener, so whatever listener the view
 * already has stays in place.
 */
internal fun YpayItemPaymentScreenSummaryBinding.bindLoadingItem() {
    ypaySummary.update(SummaryItemView.State.Loading)
}

internal fun YpayItemPaymentScreenSummaryBinding.bindSummaryItem(
    item: SummaryItemType.SummaryItem
) {
    // Clickability follows item.isEnabled, whereas the card snippet state above always passes
    // true.
    ypaySummary.update(
        SummaryItemView.State.Normal(
            merchantName = item.merchantName,
            currencyCode = item.currencyCode,
            orderSum = item.orderSum,
            isClickable = item.isEnabled,
        )
    )
}
