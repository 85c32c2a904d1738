/*
 * Shows a placeholder card row while cards load: a shimmer container with the same height and side
 * margins as real card rows, drawn with the card border, inside a frame that has the card ripple.
 */
package com.yandex.pay.presentation.views.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getCompatDrawable

internal class CardLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val contentLayout = ShimmerFrameLayout(context).also { shimmer ->
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.ypay_card_item_height)
        ).apply {
            val sideMargins = resources.getDimensionPixelSize(R.dimen.ypay_grid_24)
            setMargins(sideMargins, 0, sideMargins, 0)
        }
        shimmer.layoutParams = params
        addView(shimmer)
    }

    init {
        val cardBackground = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ypay_bg_card_border,
            context.theme
        )

        // Here the ripple and clickability sit on the outer frame, unlike the card rows, where
        // they sit on the inner root.
        foreground = getCompatDrawable(R.drawable.ypay_ripple_card)
        isClickable = true
        isFocusable = true

        contentLayout.background = cardBackground
    }
}
