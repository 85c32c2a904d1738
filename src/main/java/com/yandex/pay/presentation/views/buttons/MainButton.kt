/*
 * Draws a rounded action button that shows either a text title (FULL) or an icon (SMALL), with
 * enabled, disabled and loading looks. Size and title come from XML attributes at construction and
 * can be changed later through their setters. State changes go through update(), which reapplies
 * the size and then the state styling. Elevation set from outside is remembered, so the state
 * styling can drop the shadow when disabled and bring it back later.
 */
package com.yandex.pay.presentation.views.buttons

import android.content.Context
import android.graphics.Outline
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.dpF
import com.yandex.pay.core.utils.getCompatDrawable
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayViewMainButtonBinding

internal class MainButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = YpayViewMainButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read once from the size attribute at construction; the setter refreshes title and icon
     * visibility only when the value actually changes.
     */
    var size: Size = extractButtonSize(attrs)
        set(value) {
            if (field != value) {
                field = value
                updateSize()
            }
        }
    /**
     * A missing title attribute gives an empty string; assigning the same text again does nothing.
     */
    var title = extractTitleString(attrs)
        set(value) {
            if (field != value) {
                field = value
                binding.title.text = value
            }
        }

    /**
     * Starts as DISABLED, so the button is not clickable and has no shadow until update() is
     * called with another state.
     */
    private var state: State = State.DISABLED

    /**
     * Holds the caller's elevation, starting from whatever the view had after the superclass
     * constructor. setShadow calls super.setElevation, so this copy is not overwritten:
     * setElevation(8f) stores 8, DISABLED drops the real elevation to 0, and a later ENABLED
     * restores 8.
     */
    private var _elevation = elevation

    /**
     * Property initializers do not run their setters, so the size and state styling are applied
     * here explicitly.
     */
    init {
        setBackground(getCompatDrawable(R.drawable.ypay_bg_main_button))

        binding.title.text = title

        updateSize()
        updateState(state)

        // Clipping to the rounded outline keeps the background and the loading shimmer inside the
        // corners.
        setClipToOutline(true)
        outlineProvider = MainButtonOutlineProvider()
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        _elevation = elevation
    }

    /**
     * Repeating the current state is ignored, so a second update(LOADING) does not restart the
     * shimmer.
     */
    fun update(state: State) {
        if (this.state != state) {
            updateSize()
            updateState(state)
            this.state = state
        }
    }

    private fun updateSize() {
        when (size) {
            Size.SMALL -> {
                binding.title.hide()
                binding.icon.show()
            }
            Size.FULL -> {
                binding.title.show()
                binding.icon.hide()
            }
        }
    }

    private fun updateState(state: State) {
        when (state) {
            State.ENABLED -> setEnabled()
            State.DISABLED -> setDisabled()
            State.LOADING -> setLoading()
        }
        setElevatedEffectsForState(state)
        this.state = state
    }

    private fun setEnabled() {
        isEnabled = true
        // Clearing the foreground removes any shimmer left from LOADING.
        foreground = null
        isClickable = true
    }

    private fun setDisabled() {
        isEnabled = false
        foreground = null
        isClickable = false
    }

    /**
     * Each call builds a new animated shimmer; if create returns null, no foreground is set and
     * nothing animates.
     */
    private fun setLoading() {
        isClickable = false
        val anim = AnimatedVectorDrawableCompat.create(context, R.drawable.ypay_bg_button_shimmer)
        foreground = anim
        anim?.start()
    }

    private fun setElevatedEffectsForState(state: State) {
        when (state) {
            State.ENABLED, State.LOADING -> {
                setShadow(_elevation, R.color.ypay_static_brand)
            }
            State.DISABLED -> {
                setShadow(0.dpF(), R.color.ypay_text_secondary)
            }
        }
    }

    private fun setShadow(elevation: Float, @ColorRes shadeColor: Int) {
        // Outline shadow colors need API 28; on older versions the shadow is removed rather than
        // drawn in the default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            super.setElevation(elevation)
            setOutlineAmbientShadowColor(context.getColor(shadeColor))
            setOutlineSpotShadowColor(context.getColor(shadeColor))
        } else {
            super.setElevation(0F)
        }
    }

    private fun extractTitleString(attrs: AttributeSet?): String {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MainButton,
            0, 0
        )

        return try {
            typedArray.getString(R.styleable.MainButton_title) ?: ""
        } finally {
            typedArray.recycle()
        }
    }

    private fun extractButtonSize(attrs: AttributeSet?): Size {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MainButton,
            0, 0
        )

        return try {
            val buttonSize = typedArray.getInt(R.styleable.MainButton_size, 0)
            // The attribute's integer is an index into Size: absent or 0 gives FULL, 1 gives
            // SMALL, and 2 throws.
            Size.values().getOrNull(buttonSize)
                ?: throw IllegalStateException("Unsupported size: $buttonSize")
        } finally {
            typedArray.recycle()
        }
    }

    internal enum class State {
        ENABLED,
        DISABLED,
        LOADING,
    }

    internal enum class Size {
        FULL,
        SMALL
    }

    private inner class MainButtonOutlineProvider : ViewOutlineProvider() {
        val cornerRadius = context.resources.getDimensionPixelSize(
            R.dimen.ypay_button_corner_radius
        )

        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
        }
    }
}
