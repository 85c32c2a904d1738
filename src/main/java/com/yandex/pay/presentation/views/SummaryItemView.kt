/*
 * Shows an order total as a row that is either a loading shimmer or a label with a formatted sum.
 * The layout is inflated into the view itself, padded equally on every side, and set to the
 * loading look before any caller touches it. Callers drive it only through update, which switches
 * visibility and fills the label, total and accessory icon from a Normal state. A missing merchant
 * name falls back to a generic total label, and clickability and the icon's visibility always
 * change together.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.yandex.pay.CurrencyCode
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getCurrentLocale
import com.yandex.pay.core.utils.getDimension
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayViewSummaryBinding
import com.yandex.pay.presentation.payment.PriceFormatter
import java.util.Currency

internal class SummaryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The layout is inflated with this view as parent, so its views are in place before init calls
     * update.
     */
    private val binding = YpayViewSummaryBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.getDimension(R.dimen.ypay_padding_base_screen)
            .toInt()
            .let { setPadding(it, it, it, it) }

        // Starting in Loading keeps the label, total and icon hidden until the first real state
        // arrives.
        update(State.Loading)
    }

    fun update(state: State) {
        when (state) {
            is State.Loading -> {
                binding.ypayShimmer.show()
                binding.ypayLabel.hide()
                binding.ypayTotal.hide()
                // The accessory icon stays hidden while loading; in Normal, isClickable alone
                // decides whether it shows.
                binding.ypayCardItemAccessoryImage.hide()
            }
            is State.Normal -> {
                binding.ypayShimmer.hide()
                updateLabel(state.merchantName)
                updateTotal(state)
                updateIcon(state.isClickable)
            }
        }
    }

    private fun updateLabel(merchantName: String?) {
        binding.ypayLabel.show()

        if (merchantName != null) {
            binding.ypayLabel.text = merchantName
        } else {
            binding.ypayLabel.text = context.getString(R.string.ypay_label_total_text)
        }
    }

    private fun updateTotal(state: State.Normal) {
        binding.ypayTotal.show()
        // Currency.getInstance throws IllegalArgumentException if the code's string form is not a
        // known ISO 4217 currency code. The order sum goes to the formatter as the raw string.
        binding.ypayTotal.text = PriceFormatter.format(
            currency = Currency.getInstance(state.currencyCode.toString()),
            locale = context.getCurrentLocale(),
            value = state.orderSum
        )
    }

    private fun updateIcon(isClickable: Boolean) {
        binding.root.isClickable = isClickable
        binding.ypayCardItemAccessoryImage.isVisible = isClickable
    }

    /**
     * Being sealed lets the when in update cover both states with no else branch.
     */
    sealed interface State {
        object Loading : State

        data class Normal(
            val merchantName: String?,
            val currencyCode: CurrencyCode,
            val orderSum: String,
            val isClickable: Boolean
        ) : State
    }
}
