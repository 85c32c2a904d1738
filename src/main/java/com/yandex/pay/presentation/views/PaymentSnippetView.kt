/*
 * Renders one row of a payment screen from a sealed State value: a shimmer while loading, an
 * add-card action, a selected card with its bank logo, an info row with an icon from a string
 * source, or a cashback points row. Callers drive it only through update, which dispatches to one
 * show function per state. Each show function sets the visibility of the shimmer, icon, text,
 * label and accessory image, then fills in content and accessibility text. Icons load
 * asynchronously through Coil requests that target the icon view.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getCompatDrawable
import com.yandex.pay.core.utils.getDimension
import com.yandex.pay.core.utils.hide
import com.yandex.pay.extensions.setGradientText
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayViewPaymentSnippetBinding
import com.yandex.pay.di.sdk.SdkComponentHolder
import com.yandex.pay.presentation.UiConstants

class PaymentSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The generated two-argument inflate uses this view as the parent, so the layout's views
     * become children of this ConstraintLayout.
     */
    private val binding: YpayViewPaymentSnippetBinding =
        YpayViewPaymentSnippetBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The dimension is truncated to whole pixels and applied to the top and bottom only;
        // horizontal padding stays zero.
        val verticalPadding = context.getDimension(R.dimen.ypay_grid_16).toInt()
        setPadding(0, verticalPadding, 0, verticalPadding)
        // Starting in Loading keeps the shimmer visible until the caller supplies a real state.
        update(State.Loading)
    }

    /**
     * Every branch sets the visibility of all five child views, so states can follow each other in
     * any order without leftover views from the previous state.
     */
    fun update(state: State) {
        when (state) {
            is State.Loading -> showLoading(binding)
            is State.AddNewCard -> showAddNewCard(binding)
            is State.Card -> showCard(binding, state)
            is State.Info -> showInfoCard(binding, state)
            is State.PlusPoints -> showPlusPoints(binding, state)
        }
    }

    private fun showLoading(binding: YpayViewPaymentSnippetBinding) {
        binding.ypayShimmer.show()
        binding.ypayIcon.hide()
        binding.ypayText.hide()
        binding.ypayLabel.hide()
        binding.ypayAccessoryImage.hide()
    }

    private fun showAddNewCard(binding: YpayViewPaymentSnippetBinding) {
        // The add-card row is always clickable, unlike the other data states, which take
        // clickability from the state.
        isClickable = true
        binding.ypayShimmer.hide()
        binding.ypayIcon.show()
        binding.ypayText.show()
        binding.ypayLabel.hide()
        binding.ypayAccessoryImage.show()

        binding.ypayText.setText(R.string.ypay_payment_card_list_new_card_action)
        binding.ypayIcon.setImageDrawable(getCompatDrawable(R.drawable.ypay_ic_add_new_card_image))
        binding.ypayIcon.contentDescription =
            context.getString(R.string.ypay_add_card_image_description)
    }

    private fun showCard(binding: YpayViewPaymentSnippetBinding, state: State.Card) {
        isClickable = state.isClickable
        binding.ypayShimmer.hide()
        binding.ypayIcon.show()
        binding.ypayText.show()
        binding.ypayLabel.show()
        // GONE rather than INVISIBLE means a non-clickable card row reserves no space for the
        // accessory image.
        binding.ypayAccessoryImage.visibility = if (state.isClickable) View.VISIBLE else View.GONE
        setCardLogo(binding.ypayIcon, state.bankLogoUrl)
        binding.ypayIcon.contentDescription =
            context.getString(R.string.ypay_card_item_image_description)
        binding.ypayLabel.setText(R.string.ypay_card_item_label)
        binding.ypayText.text = state.text
    }

    // Without a logo URL the unknown-bank placeholder is shown instead
    private fun setCardLogo(imageView: ImageView, bankLogoUrl: String?) {
        if (bankLogoUrl != null) {
            // Card logos go through the SDK component's image loader, while every other icon here
            // uses Coil's default loader. If the logo request fails, it falls back to the
            // unknown-bank drawable.
            SdkComponentHolder.get().imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(bankLogoUrl)
                    .target(imageView)
                    .apply { error(R.drawable.ypay_ic_unknown_bank) }
                    .build()
            )
        } else {
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(R.drawable.ypay_ic_unknown_bank)
                    .target(imageView)
                    .build()
            )
        }
    }

    private fun showInfoCard(binding: YpayViewPaymentSnippetBinding, state: State.Info) {
        isClickable = state.isClickable
        binding.ypayShimmer.hide()
        binding.ypayIcon.show()
        binding.ypayText.show()
        binding.ypayLabel.show()
        binding.ypayAccessoryImage.show()
        // This assignment overrides the show() just above, so the accessory ends up visible only
        // when the row is clickable.
        binding.ypayAccessoryImage.visibility = if (state.isClickable) View.VISIBLE else View.GONE
        with(binding.ypayIcon) {
            // The icon string is handed to Coil as request data, so Coil's own mappers decide how
            // it is fetched.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(state.icon)
                    .target(this)
                    .build()
            )
        }
        // The state's label is formatted into the description, so screen readers announce which
        // info row this is.
        binding.ypayIcon.contentDescription =
            context.getString(R.string.ypay_info_image_description, state.label)
        binding.ypayLabel.text = state.label
        binding.ypayText.text = state.text
    }

    private fun showPlusPoints(binding: YpayViewPaymentSnippetBinding, state: State.PlusPoints) {
        isClickable = state.isClickable
        binding.ypayShimmer.hide()
        binding.ypayIcon.show()
        binding.ypayText.show()
        binding.ypayLabel.show()
        binding.ypayAccessoryImage.visibility = if (state.isClickable) View.VISIBLE else View.GONE
        with(binding.ypayIcon) {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(R.drawable.ypay_ic_plus_20)
                    .target(this)
                    .build()
            )
        }
        binding.ypayIcon.contentDescription = context.getString(R.string.ypay_plus_image_description)
        binding.ypayLabel.setText(R.string.ypay_cashback_label)
        binding.ypayText.setPlusPoints(state)
    }

    private fun TextView.setPlusPoints(state: State.PlusPoints) {
        // LIMIT_REACHED is a sentinel, not a count. It switches to a fixed message. Any other
        // value both selects the plural form and fills the placeholder. For example, 5 yields the
        // plural form for five with 5 substituted.
        if (state.plusPoints == State.PlusPoints.LIMIT_REACHED) {
            setGradientText(
                context.getString(R.string.ypay_payment_plus_points_limit_reached),
                UiConstants.PLUS_GRADIENT_COLORS
            )
        } else {
            setGradientText(
                resources.getQuantityString(
                    R.plurals.ypay_plus_points,
                    state.plusPoints,
                    state.plusPoints
                ),
                UiConstants.PLUS_GRADIENT_COLORS
            )
        }
    }

    /**
     * Loading and AddNewCard carry no data and are singletons. The other states are plain classes,
     * so two instances with equal fields still compare as different.
     */
    sealed interface State {

        object Loading : State

        object AddNewCard : State

        class Card(
            val text: String,
            val bankLogoUrl: String?,
            val isClickable: Boolean,
        ) : State

        class Info(
            val label: String,
            val text: String,
            val icon: String,
            val isClickable: Boolean,
        ) : State

        class PlusPoints(
            val plusPoints: Int,
            val isClickable: Boolean,
        ) : State {

            companion object {
                /**
                 * Sentinel stored in plusPoints to mean the cashback limit was reached. It is
                 * checked before the value is used as a plural quantity.
                 */
                const val LIMIT_REACHED = -1
            }
        }
    }
}
