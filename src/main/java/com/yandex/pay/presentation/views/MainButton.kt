/*
 * Renders a pay button in one of four states, switching click handling, background, progress
 * indicator, title style and shadow for each. Assigning state runs updateState only when the value
 * changes, which calls a per-state setter and then refreshes drawable state and shadow. Requested
 * elevation is stored apart from what the view shows, so the shadow appears only in Normal and
 * only from Android P. The XML title is kept as a fallback that Disabled shows when the label is
 * empty.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.yandex.pay.R
import com.yandex.pay.core.utils.dpF
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayViewMainButtonControlBinding

public class MainButton @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = YpayViewMainButtonControlBinding.inflate(LayoutInflater.from(context), this)
    private var title = extractTitleString(attrs)

    /**
     * Normal is a data class, so a Normal with the same title but a new listener instance is
     * unequal and reapplies the state.
     */
    public sealed interface State {
        public data class Normal(
            @StringRes val titleRes: Int,
            val onClickListener: View.OnClickListener
        ) : State

        public object Loading : State

        public object Disabled : State

        public data class Error(
            val errorMessage: String,
        ) : State
    }

    public var state: State = State.Disabled
        set(value) {
            // Equal states are ignored; Loading and Disabled are singletons, so assigning the same
            // one twice does nothing.
            if (field != value) {
                // Leaving Error clears its message so a following Disabled falls back to the XML
                // title; Normal then Disabled instead keeps Normal's text because the label isn't
                // empty.
                if (field is State.Error) binding.ypayTitle.text = ""
                field = value
                updateState(value)
            }
        }

    // Elevation requested from outside; the shadow is only applied in the normal state.
    private var _elevation: Float = 0f

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        this._elevation = elevation
    }

    init {
        // Re-reads the elevation the superclass already holds, since the 0f initializer above runs
        // after the superclass constructor and would discard any elevation set there.
        _elevation = super.getElevation()
        orientation = LinearLayout.HORIZONTAL
        background = ResourcesCompat.getDrawable(resources, R.drawable.ypay_bg_button_main, context.theme)
        setPadding(
            resources.getDimension(R.dimen.ypay_main_button_padding_horizontal).toInt(),
            0,
            resources.getDimension(R.dimen.ypay_main_button_padding_horizontal).toInt(),
            0
        )
        // The state property starts as Disabled without its setter running, so the Disabled
        // visuals must be applied here.
        updateState(State.Disabled)
    }

    private fun getColor(@ColorRes id: Int): Int {
        return ResourcesCompat.getColor(resources, id, context.theme)
    }

    // Colored shadows are supported only from Android P; older versions get no elevation.
    private fun setShadow(elevation: Float, @ColorRes shadeColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            super.setElevation(elevation)
            outlineAmbientShadowColor = getColor(shadeColor)
            outlineSpotShadowColor = getColor(shadeColor)
        } else {
            super.setElevation(0f)
        }
    }

    private fun setElevatedEffectsForState(state: State) {
        if (state is State.Normal) {
            setShadow(_elevation, R.color.ypay_main_button_default_state)
        } else {
            setShadow(0.dpF(), R.color.ypay_main_button_disabled_state)
        }
    }

    private fun updateState(state: State) {
        if (state is State.Normal) {
            setNormalState(state)
        } else if (state is State.Disabled) {
            setDisabledState()
        } else if (state is State.Loading) {
            setLoadingState()
        } else if (state is State.Error) {
            setErrorState(state.errorMessage)
        }
        // Runs after isEnabled has changed so the drawable state matches the new enabled flag.
        refreshDrawableState()
        setElevatedEffectsForState(state)
    }

    private fun setNormalState(state: State.Normal) {
        isEnabled = true
        setOnClickListener(state.onClickListener)
        background = ResourcesCompat.getDrawable(resources, R.drawable.ypay_bg_button_main, context.theme)
        with(binding) {
            ypayProgress.hide()
            ypayTitle.setTextAppearance(R.style.YPayTextAppearance_Regular_20_24_White)
            ypayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            ypayTitle.text = context.getString(state.titleRes)
        }
    }

    private fun setDisabledState() {
        isEnabled = false
        setOnClickListener(null)
        background = ResourcesCompat.getDrawable(resources, R.drawable.ypay_bg_button_main, context.theme)
        with(binding) {
            ypayProgress.hide()
            ypayTitle.setTextAppearance(R.style.YPayTextAppearance_Regular_20_24_White)
            ypayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Only fills in the XML title when the label is empty, as after Loading or Error;
            // otherwise the text already shown stays.
            if (ypayTitle.text.isEmpty()) {
                ypayTitle.text = title
            }
        }
    }

    private fun setLoadingState() {
        isEnabled = false
        setOnClickListener(null)
        background = ResourcesCompat.getDrawable(resources, R.drawable.ypay_bg_button_main, context.theme)
        with(binding) {
            ypayProgress.show()
            ypayTitle.setTextAppearance(R.style.YPayTextAppearance_Regular_20_24_White)
            ypayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Blanks the label so only the progress indicator shows; a later Disabled then
            // restores the XML title.
            ypayTitle.text = ""
        }
    }

    private fun setErrorState(errorMessage: String) {
        isEnabled = false
        setOnClickListener(null)
        background = ResourcesCompat.getDrawable(resources, R.drawable.ypay_bg_checkout_button_error, context.theme)
        with(binding) {
            ypayProgress.hide()
            ypayTitle.setTextAppearance(R.style.YPayTextAppearance_Regular_20_24_Error)
            ypayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ypay_ic_error_mark, 0)
            ypayTitle.text = errorMessage
        }
    }

    /**
     * Returns an empty string when the title attribute is absent; the typed array is recycled in
     * finally even if reading throws.
     */
    private fun extractTitleString(attrs: AttributeSet?): String {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainButton, 0, 0)
        try {
            return typedArray.getString(R.styleable.MainButton_title) ?: ""
        } finally {
            typedArray.recycle()
        }
    }
}
