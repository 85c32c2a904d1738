/*
 * Shows Plus cashback text in a white rounded card. setPlusPoints builds a string resource for the
 * chosen size, puts the plus drawable in place of the "{icon}" placeholder, and applies a
 * size-specific gradient; otherwise it calls hide(). A text watcher registered in init sets the
 * card's visibility from the text: GONE when the text is empty and VISIBLE when it is not.
 * Size.from maps button size ranges onto the two text variants.
 */
package com.yandex.pay.presentation.views.plus

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.cardview.widget.CardView
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getCompatDrawable
import com.yandex.pay.core.utils.hide
import com.yandex.pay.extensions.setGradientText
import com.yandex.pay.databinding.YpayViewPlusPointsBinding
import com.yandex.pay.presentation.UiConstants
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange

/**
 * Use [YandexPlusPointsView] to show Plus points cashback information.
 *
 * @param context Context.
 * @param attributeSet Set of attributes.
 * @param style Resource identifier of a style definition.
 */
internal class YandexPlusPointsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes style: Int = 0
) : CardView(context, attributeSet, style) {

    private var size = Size.LARGE
    private val binding = YpayViewPlusPointsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * ImageSpan sizes itself from the drawable's bounds, so they are set to the intrinsic size
     * once here.
     */
    private val plusIcon = getCompatDrawable(R.drawable.ypay_ic_plus_11)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    private var plusPoints: Int = 0

    init {
        clipToPadding = true
        radius = resources.getDimension(R.dimen.ypay_plus_points_view_radius)
        elevation = resources.getDimension(R.dimen.ypay_plus_points_view_elevation)
        setContentPadding(
            resources.getDimension(R.dimen.ypay_plus_points_view_horizontal_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_vertical_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_horizontal_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_vertical_padding).toInt()
        )
        setCardBackgroundColor(context.getColor(R.color.ypay_static_white))
        hideYandexPlusCardIfNoPlusPoints()
    }

    /**
     * Method that set Plus points amount.
     */
    fun setPlusPoints(plusPoints: Int, size: Size) {
        this.plusPoints = plusPoints
        this.size = size

        // Zero or negative points, or a missing icon drawable, go to the hide() branch instead of
        // building text.
        if (plusPoints > 0 && plusIcon != null) {
            val text = createSpannablePlusText(plusPoints, checkNotNull(plusIcon), size)

            val colors = when (size) {
                Size.SHORT -> UiConstants.PLUS_GRADIENT_COLORS_SHORT
                Size.LARGE -> UiConstants.PLUS_GRADIENT_COLORS
            }

            binding.plusText.setGradientText(text, colors)
            binding.plusText.requestLayout()
        } else {
            hide()
        }
    }

    /**
     * Create Yandex Plus refund text with icon.
     *
     * @return Spanned string.
     */
    private fun createSpannablePlusText(
        plusPoints: Int,
        plusDrawable: Drawable,
        size: Size
    ): SpannableString {

        // Each size uses a different string resource, formatted with the points value.
        val text = when (size) {
            Size.SHORT ->
                resources.getString(R.string.ypay_plus_points_refund_short, plusPoints)
            Size.LARGE ->
                resources.getString(R.string.ypay_plus_points_refund_full, plusPoints)
        }

        val imageSpan = ImageSpan(plusDrawable, DynamicDrawableSpan.ALIGN_BASELINE)

        // The span covers the placeholder's characters so the drawable is drawn in their place; a
        // string without "{icon}" gives -1 here, and setSpan then throws
        // IndexOutOfBoundsException.
        val indexToReplace = text.indexOf(ICON_PLACEHOLDER)
        return SpannableString(text).also {
            it.setSpan(
                imageSpan,
                indexToReplace,
                indexToReplace + ICON_PLACEHOLDER.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
    
    /**
     * Registered once in init, so every later text change updates the card's visibility.
     */
    private fun hideYandexPlusCardIfNoPlusPoints() {
        binding.plusText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                visibility = if (s.isNullOrEmpty()) GONE else VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    internal enum class Size {
        SHORT, LARGE;

        companion object {
            /**
             * MIN and SMALL buttons get the short text; MEDIUM, LARGE and MAX get the full one.
             */
            fun from(size: YandexPayButtonSizeRange) = when (size) {
                YandexPayButtonSizeRange.MIN,
                YandexPayButtonSizeRange.SMALL -> SHORT

                YandexPayButtonSizeRange.MEDIUM,
                YandexPayButtonSizeRange.LARGE,
                YandexPayButtonSizeRange.MAX -> LARGE
            }
        }
    }

    private companion object {

        private const val ICON_PLACEHOLDER = "{icon}"
    }
}
