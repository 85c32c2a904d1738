/*
 * Shows a white rounded card with a single text line stating the plus points refund, where an
 * inline icon replaces a placeholder and the text is filled with a gradient. setPlusPoints picks
 * the full or short string and gradient by size, builds a spannable with the icon, and passes it
 * to setGradientText; a zero or negative amount, or a missing icon, hides the card instead. A text
 * watcher installed in the constructor ties visibility to the text: empty text gives GONE, any
 * other text VISIBLE.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView

import com.yandex.pay.R
import com.yandex.pay.core.utils.getCompatDrawable
import com.yandex.pay.core.utils.hide
import com.yandex.pay.databinding.YpayViewPlusPointsBinding
import com.yandex.pay.extensions.setGradientText
import com.yandex.pay.presentation.UiConstants
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange

/**
 * View that shows yandex plus points available for this payment. This view may not be visible in
 * the parent container when there are no yandex plus points set using [setPlusPoints].
 * Note: text in the header of this view can be gradient filled.
 */
internal class YandexPlusPointsView : CardView {
    /**
     * Inflated with this card as parent, so the layout's views become the card's content.
     */
    private val binding = YpayViewPlusPointsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Bounds set to intrinsic size because ImageSpan draws the drawable within its bounds; if this
     * is null, setPlusPoints always hides the card.
     */
    private val plusIcon =
        getCompatDrawable(R.drawable.ypay_ic_plus_11)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

    /**
     * Last values passed to setPlusPoints.
     */
    private var plusPoints: Int = 0
    private var size: YandexPayButtonSizeRange = YandexPayButtonSizeRange.LARGE

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        clipToPadding = true

        radius = resources.getDimension(R.dimen.ypay_plus_points_view_radius)
        elevation = resources.getDimension(R.dimen.ypay_plus_points_view_elevation)

        // The same horizontal padding goes on both sides, and the same vertical padding on top and
        // bottom.
        setContentPadding(
            resources.getDimension(R.dimen.ypay_plus_points_view_horizontal_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_vertical_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_horizontal_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_vertical_padding).toInt(),
        )

        setCardBackgroundColor(context.getColor(R.color.color_white))

        // Installed once here, so every later text change updates visibility.
        hideYandexPlusCardIfNoPlusPoints()
    }

    fun setPlusPoints(
        plusPoints: Int,
        size: YandexPayButtonSizeRange,
    ) {
        this.plusPoints = plusPoints
        this.size = size

        // Needs both a positive amount and a loaded icon; otherwise it falls through to hide().
        if (plusPoints > 0 && plusIcon != null) {
            val plusPointsText = createSpannablePlusText(plusPoints, plusIcon, size)
            val gradientColors =
                if (size == YandexPayButtonSizeRange.LARGE) {
                    UiConstants.PLUS_GRADIENT_COLORS
                } else {
                    UiConstants.PLUS_GRADIENT_COLORS_SHORT
                }
            binding.plusText.setGradientText(plusPointsText, gradientColors)
            // Re-measures the text after the new content is set.
            binding.plusText.requestLayout()
            return
        }
        this.hide()
    }

    private fun createSpannablePlusText(
        plusPoints: Int,
        plusIcon: Drawable,
        size: YandexPayButtonSizeRange,
    ): SpannableString {
        // Both strings are formatted with plusPoints and must contain "{icon}": indexOf returns -1
        // otherwise, and setSpan rejects a negative start.
        val textTemplate =
            if (size == YandexPayButtonSizeRange.LARGE) {
                resources.getString(R.string.ypay_plus_points_refund_full, plusPoints)
            } else {
                resources.getString(R.string.ypay_plus_points_refund_short, plusPoints)
            }
        // Baseline alignment sets the icon's bottom on the text baseline.
        val imageSpan = ImageSpan(plusIcon, ImageSpan.ALIGN_BASELINE)

        val start = textTemplate.indexOf(ICON_PLACEHOLDER)
        // The span covers exactly the six placeholder characters, and the icon is drawn in their
        // place.
        val end = start + ICON_PLACEHOLDER.length

        return SpannableString(textTemplate).apply {
            setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    private fun hideYandexPlusCardIfNoPlusPoints() {
        binding.plusText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every change, so clearing the text removes the card from layout
                    // and any new text brings it back.
                    visibility =
                        if (s.isNullOrEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
            },
        )
    }

    private companion object {
        private const val ICON_PLACEHOLDER = "{icon}"
    }
}
