/*
 * Shows the add-new-card row of the card list: a fixed-height inner ConstraintLayout with side
 * margins holds the inflated footer layout, whose root carries the ripple and receives clicks.
 */
package com.yandex.pay.presentation.views.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.getCompatDrawable
import com.yandex.pay.databinding.YpayViewCardListItemFooterBinding

internal class AddNewCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Must be declared before binding, because the binding inflates into it and initializers run
     * top to bottom.
     */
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

    private val binding: YpayViewCardListItemFooterBinding = YpayViewCardListItemFooterBinding.inflate(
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
     * Forwards to the inner root, so taps reach the view that draws the ripple and is clickable,
     * not the outer frame.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
