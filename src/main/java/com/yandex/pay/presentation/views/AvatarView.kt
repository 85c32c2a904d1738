/*
 * Compound view that shows a name beside an avatar image clipped to its outline, with a shimmer
 * placeholder until an image is set. It inflates its layout into itself, and callers push State
 * values through update, which sets every child's visibility from that state alone. Construction
 * ends with State.EMPTY, so the whole view starts hidden.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.yandex.pay.databinding.YpayViewAvatarBinding

class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = YpayViewAvatarBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        binding.ypayAvatarImage.clipToOutline = true

        update(State.EMPTY)
    }

    fun update(state: State) {
        with(binding) {
            // With a non-empty name and a null image, the root stays visible and shows only the
            // shimmer. The name stays hidden until an image arrives.
            root.isVisible = state.image != null || state.name.isNotEmpty()
            ypayAvatarName.text = state.name
            ypayAvatarName.isVisible = state.image != null
            ypayShimmer.isVisible = state.image == null
            ypayAvatarImage.isVisible = state.image != null
            ypayAvatarImage.setImageDrawable(state.image)
        }
    }

    data class State(
        val name: String,
        val image: Drawable?,
    ) {
        companion object {
            val EMPTY: State = State("", null)
        }
    }
}
