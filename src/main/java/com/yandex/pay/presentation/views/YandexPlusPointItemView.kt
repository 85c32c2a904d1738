/*
 * Shows a card-styled item whose subtitle reports either an earned Plus points count or that the
 * points limit was reached, both drawn with the same gradient colours. Callers drive it through
 * update, which dispatches on the sealed State; a Points value of zero or less hides the whole
 * item.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.yandex.pay.R
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayViewPlusPointsItemBinding
import com.yandex.pay.extensions.setGradientText
import com.yandex.pay.presentation.UiConstants

public class YandexPlusPointItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: YpayViewPlusPointsItemBinding =
        YpayViewPlusPointsItemBinding.inflate(LayoutInflater.from(context), this)

    public sealed interface State {
        public class Points(public val value: Int) : State
        public object LimitReached : State
    }

    /**
     * Border as background and ripple as foreground, made focusable so the item can take focus.
     */
    init {
        val cardBorder = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ypay_bg_card_border,
            context.theme
        )

        with(binding.root) {
            foreground = ResourcesCompat.getDrawable(resources, R.drawable.ypay_ripple_card, context.theme)
            isFocusable = true
            background = cardBorder
        }
    }

    public fun update(state: State) {
        when (state) {
            State.LimitReached -> showLimitReached()
            is State.Points -> showPlusPoints(state.value)
        }
    }

    private fun showLimitReached() {
        // Always makes the item visible, undoing a hide left by an earlier zero-point update.
        binding.root.show()
        binding.ypayPlusPointsItemsGroup.show()
        binding.ypayPlusPointsSubtitle.setGradientText(
            context.getString(R.string.ypay_payment_plus_points_limit_reached),
            UiConstants.PLUS_GRADIENT_COLORS,
        )
    }

    private fun showPlusPoints(points: Int) {
        // 0 points hides the item, 25 shows it.
        binding.root.isVisible = points > 0
        binding.ypayPlusPointsItemsGroup.show()
        // points both picks the plural form and fills the format argument, so 1 and 5 can get
        // different wording.
        val subtitle = resources.getQuantityString(R.plurals.ypay_plus_points, points, points)
        binding.ypayPlusPointsSubtitle.setGradientText(
            subtitle,
            UiConstants.PLUS_GRADIENT_COLORS,
        )
    }
}
