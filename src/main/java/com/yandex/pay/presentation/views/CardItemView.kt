/*
 * A payment-card list row that switches between a shimmer placeholder, a card with title, logo and
 * accessory, and an add-card action, chosen by the State passed to update. Setup inflates the
 * layout, gives the root and the shimmer the same border drawable, and then applies Loading. Each
 * show method sets the visibility of every row view it uses. Images load asynchronously through
 * Coil requests built by the private load extension.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.yandex.pay.R
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayViewCardItemBinding
import com.yandex.pay.di.sdk.SdkComponentHolder
import com.yandex.pay.core.utils.isDarkMode
import com.yandex.pay.models.domain.BankLogo
import com.yandex.pay.models.domain.getAvailableUrl

internal class CardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = YpayViewCardItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // One drawable instance backs both the root and the shimmer, so the placeholder keeps the
        // card's border shape.
        val backgroundShape = getDrawable(R.drawable.ypay_bg_card_border)

        binding.root.apply {
            foreground = getDrawable(R.drawable.ypay_ripple_card)
            isClickable = true
            isFocusable = true
            background = backgroundShape
        }

        binding.ypayShimmer.background = backgroundShape

        // A new row therefore starts as a non-clickable shimmer until update receives a Card or
        // AddNewCard state.
        update(State.Loading)
    }

    /**
     * The sealed State makes this when exhaustive, so adding a state requires a new branch here.
     */
    fun update(state: State) {
        when (state) {
            is State.Card -> showCard(state)
            is State.Loading -> showLoading()
            is State.AddNewCard -> showAddCard()
        }
    }

    private fun showCard(state: State.Card) = with(binding) {
        root.isClickable = true
        ypayShimmer.hide()
        ypayCardTitle.show()
        ypayCardItemImage.show()
        ypayCardTitle.text = state.title

        // With an empty subtitle, the title may wrap to two lines; otherwise the title is held to
        // one line so both texts fit.
        if (state.subtitle.isEmpty()) {
            ypayCardSubtitle.hide()
            ypayCardTitle.maxLines = 2
        } else {
            ypayCardSubtitle.show()
            ypayCardSubtitle.text = state.subtitle
            ypayCardTitle.maxLines = 1
        }

        setCardLogo(state)

        // Disclosure puts an arrow in the centre slot and Checkmark puts a checkmark in the top
        // slot. Each branch hides the other slot, so a reused row keeps no accessory from a
        // previous state.
        when (state.accessoryType) {
            AccessoryType.None -> {
                ypayCardItemAccessoryImageTop.hide()
                ypayCardItemAccessoryImageCenter.hide()
            }
            AccessoryType.Disclosure -> {
                ypayCardItemAccessoryImageTop.hide()
                ypayCardItemAccessoryImageCenter.show()
                ypayCardItemAccessoryImageCenter.setImageDrawable(
                    getDrawable(R.drawable.ypay_ic_arrow)
                )
            }
            AccessoryType.Checkmark -> {
                ypayCardItemAccessoryImageCenter.hide()
                ypayCardItemAccessoryImageTop.show()
                ypayCardItemAccessoryImageTop.setImageDrawable(
                    getDrawable(R.drawable.ypay_ic_checkmark)
                )
            }
        }
    }

    private fun setCardLogo(state: State.Card) = with(binding) {
        // A present logo picks its URL by the current dark-mode setting.
        when (val bankLogo = state.bankLogo) {
            // Without a bank logo the placeholder goes through Coil's default loader
            null -> ypayCardItemImage.load(
                R.drawable.ypay_ic_unknown_bank,
                Coil.imageLoader(ypayCardItemImage.context)
            )
            else -> ypayCardItemImage.load(bankLogo.getAvailableUrl(resources.isDarkMode)) {
                // A failed load falls back to the same unknown-bank icon used when there is no
                // logo.
                error(R.drawable.ypay_ic_unknown_bank)
            }
        }
    }

    private fun showLoading() = with(binding) {
        // Only the loading state disables clicks; the card and add-card states turn them back on.
        root.isClickable = false
        ypayCardTitle.hide()
        ypayCardSubtitle.hide()
        ypayCardItemImage.hide()
        ypayCardItemAccessoryImageCenter.hide()
        ypayCardItemAccessoryImageTop.hide()
        ypayShimmer.show()
    }

    private fun showAddCard() = with(binding) {
        root.isClickable = true
        ypayShimmer.hide()
        ypayCardTitle.show()
        ypayCardTitle.setText(R.string.ypay_payment_card_list_new_card_action)
        ypayCardSubtitle.hide()
        ypayCardItemAccessoryImageTop.hide()
        ypayCardItemAccessoryImageCenter.hide()
        ypayCardItemImage.show()
        // A drawable object is passed as the request data instead of a URL, with the default SDK
        // loader.
        ypayCardItemImage.load(
            getDrawable(R.drawable.ypay_ic_add_new_card_image)
        )
    }

    /**
     * Builds a request that targets this ImageView and enqueues it. The image appears later, not
     * when the call returns. It uses the SDK component's loader unless a loader is given, and it
     * applies extra request options through builder.
     */
    private fun ImageView.load(
        data: Any?,
        imageLoader: ImageLoader =  SdkComponentHolder.get().imageLoader,
        builder: ImageRequest.Builder.() -> Unit = {}
    ) {
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(this)
            .apply(builder)
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * Drawables are resolved with the context theme, so themed attributes inside them take effect.
     */
    private fun getDrawable(@DrawableRes id: Int) = ResourcesCompat.getDrawable(
        resources,
        id,
        context.theme
    )

    sealed interface State {
        object Loading : State
        data class Card(
            val accessoryType: AccessoryType,
            val title: String,
            val subtitle: String,
            val bankLogo: BankLogo?
        ) : State

        object AddNewCard : State
    }

    enum class AccessoryType { None, Disclosure, Checkmark }
}
