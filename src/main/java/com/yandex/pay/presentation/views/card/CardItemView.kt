/*
 * Renders one card row in the card list: a fixed-height inner layout shows the masked card number,
 * a bank logo and a radio-style accessory. update() is called whenever the row is bound to a Card.
 * It resets visibility, sets the text and logo, then applies the accessory state. The logo loads
 * asynchronously with Coil. When a BankLogo exists, it comes from a URL through the SDK's shared
 * image loader; otherwise it comes from a bundled unknown-bank drawable.
 */
package com.yandex.pay.presentation.views.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getCompatDrawable
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.isDarkMode
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayViewCardListItemCardBinding
import com.yandex.pay.di.sdk.SdkComponentHolder
import com.yandex.pay.models.domain.BankLogo
import com.yandex.pay.models.domain.getAvailableUrl

internal class CardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Data for one row; a null bankLogo shows the unknown-bank image.
     */
    data class Card(
        val accessoryType: AccessoryType,
        val name: String,
        val maskedCard: String,
        val bankLogo: BankLogo?
    )

    /**
     * Unselected and Selected rows stay clickable; Locked rows show the error text and ignore
     * taps.
     */
    enum class AccessoryType { Unselected, Locked, Selected }

    private val contentLayout = ConstraintLayout(context).also { constraintLayout ->
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.ypay_card_item_height)
        ).apply {
            val sideMargins = resources.getDimensionPixelSize(R.dimen.ypay_grid_24)
            setMargins(sideMargins, 0, sideMargins, 0)
        }
        constraintLayout.layoutParams = params
        addView(constraintLayout)
    }

    /**
     * Inflated into contentLayout, so that property must be initialized first.
     */
    private val binding: YpayViewCardListItemCardBinding = YpayViewCardListItemCardBinding.inflate(
        LayoutInflater.from(context), contentLayout
    )

    init {
        binding.root.run {
            foreground = getCompatDrawable(R.drawable.ypay_ripple_card)
            isClickable = true
            isFocusable = true
        }
    }

    /**
     * Every accessory branch sets the radio icon, error visibility, clickability and background,
     * so a reused row carries nothing over from a previous card.
     */
    fun update(card: Card) {
        binding.root.isClickable = true
        binding.ypayCardTitle.show()
        binding.ypayCardItemImage.show()
        binding.ypayCardTitle.text = card.maskedCard
        setCardLogo(card)

        when (card.accessoryType) {
            AccessoryType.Unselected -> {
                binding.ypayCardItemRadio.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ypay_ic_card_item_radio_not_checked,
                        context.theme
                    )
                )
                binding.ypayCardError.hide()
                binding.root.isClickable = true
                binding.root.background = null
            }
            AccessoryType.Locked -> {
                binding.ypayCardItemRadio.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ypay_ic_card_item_radio_locked,
                        context.theme
                    )
                )
                binding.ypayCardError.show()
                binding.root.isClickable = false
                binding.root.background = null
            }
            AccessoryType.Selected -> {
                binding.ypayCardItemRadio.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ypay_ic_card_item_radio_checked,
                        context.theme
                    )
                )
                binding.ypayCardError.hide()
                binding.root.isClickable = true
                // Only the selected row gets a highlighted background; the other branches clear it
                // to null.
                binding.root.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ypay_bg_selected_card,
                    context.theme
                )
            }
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }

    private fun setCardLogo(card: Card) {
        // When no URL request was enqueued, this falls back to the default Coil loader and the
        // unknown-bank drawable.
        if (!tryToLoadImageFromUrl(card.bankLogo)) {
            Coil.imageLoader(binding.ypayCardItemImage.context)
                .enqueue(
                    ImageRequest.Builder(binding.ypayCardItemImage.context)
                        .data(R.drawable.ypay_ic_unknown_bank)
                        .target(binding.ypayCardItemImage)
                        .build()
                )
        }
    }

    private fun tryToLoadImageFromUrl(bankLogo: BankLogo?): Boolean {
        return if (bankLogo == null) {
            false
        } else {
            // Picks the logo variant for the current dark-mode setting through getAvailableUrl.
            val targetUrl = bankLogo.getAvailableUrl(resources.isDarkMode)
            val sdkComponent = SdkComponentHolder.get()
            val imageLoader: ImageLoader = sdkComponent.imageLoader

            // A failed URL load still ends on the unknown-bank drawable through error(); the
            // method reports true whenever enqueue returns a non-null result.
            imageLoader.enqueue(
                ImageRequest.Builder(binding.ypayCardItemImage.context)
                    .data(targetUrl)
                    .target(binding.ypayCardItemImage)
                    .also { it.error(R.drawable.ypay_ic_unknown_bank) }
                    .build()
            ) != null
        }
    }
}
