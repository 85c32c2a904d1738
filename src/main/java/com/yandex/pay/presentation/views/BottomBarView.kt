package com.yandex.pay.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.yandex.pay.databinding.YpayViewBottomBarBinding
import com.yandex.pay.presentation.views.buttons.MainButton

/**
 * Кастомная плашка с кнопкой внизу (bottom bar)
 *
 * @param context The context the view is running in, through which it can
 *                access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a
 *        reference to a style resource that supplies default values for
 *        the view. Can be 0 to not look for defaults.
 * @param defStyleRes A resource identifier of a style resource that
 *        supplies default values for the view, used only if
 *        defStyleAttr is 0 or can not be found in the theme. Can be 0
 *        to not look for defaults.
 */
internal class BottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = YpayViewBottomBarBinding
        .inflate(LayoutInflater.from(context), this, true)

    var onMainButtonClick: (() -> Unit)? = null
    /**
     * Reads and writes go straight through to the button's title.
     */
    var mainButtonTitle by binding.ypayButton::title

    init {
        // The listener is set once and reads onMainButtonClick at click time, so reassigning it
        // takes effect without re-registering; null makes clicks do nothing.
        binding.ypayButton.setOnClickListener {
            onMainButtonClick?.invoke()
        }
    }

    fun updateButtonState(state: MainButton.State) {
        binding.ypayButton.update(state)
    }

    /**
     * Applies state, title and click handler together; passing null for onClick leaves the button
     * inert.
     */
    fun updateButton(
        state: MainButton.State,
        title: String,
        onClick: (() -> Unit)?
    ) {
        updateButtonState(state)
        mainButtonTitle = title
        onMainButtonClick = onClick
    }
}
