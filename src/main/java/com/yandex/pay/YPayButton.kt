/*
 * A custom Android pay button that inflates its own layout into a ConstraintLayout and draws a
 * state through a configurator picked by button type. On attach it asks the store host to load
 * personalized data and collects the store's state flow into render, which draws the state and
 * reports it back to the host. Size changes recompute the size range and redraw before the next
 * frame. Setters for type, color scheme and corner radius redraw and rebuild the ripple
 * background. Plain View click listeners are rejected; clicks go through the nested
 * OnClickListener, which tells the store host first.
 */
package com.yandex.pay

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import com.yandex.pay.core.mvi.StoreHost
import com.yandex.pay.core.utils.getCompatDrawable
import com.yandex.pay.core.utils.lazyUnsafe
import com.yandex.pay.core.utils.toDp
import com.yandex.pay.databinding.YpayViewPayButtonBinding
import com.yandex.pay.di.sdk.SdkComponentHolder
import com.yandex.pay.di.ypaybutton.YPayButtonComponent
import com.yandex.pay.core.utils.isDarkMode
import com.yandex.pay.models.presentation.code
import com.yandex.pay.models.presentation.ypaybutton.YPayButtonSideEffect
import com.yandex.pay.presentation.ypaybutton.YPayButtonStoreHost
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState
import com.yandex.pay.presentation.ypaybutton.configurator.YandexPayCheckoutConfigurator
import com.yandex.pay.presentation.ypaybutton.configurator.YandexPayClassicViewConfigurator
import com.yandex.pay.presentation.ypaybutton.configurator.YandexPayViewConfigurator
import kotlin.collections.getOrNull
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

public class YPayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region Component

    private val buttonScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Built lazily on the first read of storeHost, such as at attach or any setState, and bound to
     * buttonScope so its work runs on the main thread.
     */
    private val component: YPayButtonComponent by lazyUnsafe {
        SdkComponentHolder.get().buttonComponentFactory().create(buttonScope)
    }

    private val storeHost: YPayButtonStoreHost
        get() = component.buttonStoreHost

    // endregion

    private val binding = YpayViewPayButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A getter, not a stored value, so every setState builds a fresh configurator matching the
     * current yPayButtonType.
     */
    private val configurator: YandexPayViewConfigurator
        get() = getYandexPayClassicViewConfigurator()

    /**
     * Stays LARGE until onSizeChanged computes the real range from the width.
     */
    private var sizeRange: YandexPayButtonSizeRange = YandexPayButtonSizeRange.LARGE

    /**
     * Minimum width in pixels, used by onMeasure to clamp narrower specs.
     */
    private val minAllowedWidth = resources.getDimension(R.dimen.ypay_button_min_width).roundToInt()

    /** Current YandexPayButton type */
    public var yPayButtonType: YPayButtonType = extractButtonTypeAttributes(attrs)
        set(value) {
            // Redraws lastState through the configurator for the new type, then rebuilds the
            // background; reads storeHost, so the component is created even before attach.
            if (field != value) {
                field = value
                setState(lastState)
                applyBackground()
            }
        }

    /** Current YandexPayButton color scheme */
    public var colorScheme: ColorScheme = extractColorSchemeAttributes(attrs)
        set(value) {
            if (field != value) {
                field = value
                setState(lastState)
                applyBackground()
            }
        }

    /** Current YandexPayButton corner radius */
    public var cornerRadius: Float = extractCornerRadiusAttributes(attrs)
        set(value) {
            // The radius only affects the background drawable, so no state redraw is needed.
            if (field != value) {
                field = value
                applyBackground()
            }
        }

    private val locale: Locale
        get() = storeHost.locale

    /**
     * The attribute stores an enum ordinal; a missing attribute gives 0, the first constant, and
     * an index past the end throws IllegalStateException.
     */
    private fun extractButtonTypeAttributes(attrs: AttributeSet?): YPayButtonType {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ypay_YandexPayButton,
            0,
            0
        )

        try {
            val buttonType = typedArray.getInt(R.styleable.ypay_YandexPayButton_ypay_button_type, 0)
            return YPayButtonType.values().getOrNull(buttonType)
                ?: error("Unsupported button type: $buttonType")
        } finally {
            // Recycled in finally so the TypedArray is released even when error() throws.
            typedArray.recycle()
        }
    }

    private fun extractColorSchemeAttributes(attrs: AttributeSet?): ColorScheme {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ypay_YandexPayButton,
            0,
            0
        )

        try {
            val colorScheme =
                typedArray.getInt(R.styleable.ypay_YandexPayButton_ypay_color_scheme, 0)
            // The order SYSTEM, LIGHT, DARK maps 0 to SYSTEM and 2 to DARK, while 3 throws.
            return ColorScheme.values().getOrNull(colorScheme)
                ?: error("Unsupported color scheme: $colorScheme")
        } finally {
            typedArray.recycle()
        }
    }

    private fun extractCornerRadiusAttributes(attrs: AttributeSet?): Float {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ypay_YandexPayButton,
            0,
            0
        )
        // Fallback in pixels when the XML sets no radius.
        val defaultCornerRadius = resources.getDimension(R.dimen.ypay_corner_radius)

        try {
            return typedArray.getDimension(
                R.styleable.ypay_YandexPayButton_ypay_corner_radius,
                defaultCornerRadius
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Kept so setters and size changes can redraw the latest state; it starts as a
     * non-personalized state with no cashback.
     */
    internal var lastState: YandexPayButtonState =
        YandexPayButtonState.NoPersonalized(
            cashback = null
        )

    init {
        // Clips the avatar view to the shape of its outline.
        binding.ypayAvatar.clipToOutline = true

        // Catch unexpected click on the button
        @Suppress("ClickableViewAccessibility")
        super.setOnClickListener {
            // Placeholder that throws if the button is clicked before the nested OnClickListener
            // is set.
            error("Set onClickListener with setOnClickListener(YandexPayButton.OnClickListener) before use")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initialize()
        applyBackground()

        // Reports the current scheme, size range and system dark mode to the host after the
        // observers are running.
        storeHost.onAttach(colorScheme, sizeRange, resources.isDarkMode)
    }

    override fun onDetachedFromWindow() {
        // cancelChildren rather than cancel keeps the scope usable, so a later attach can launch
        // new collectors.
        buttonScope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    /**
     * Throws for every call, null included, so only the nested OnClickListener can be set.
     */
    override fun setOnClickListener(unused: View.OnClickListener?) {
        error("Use setOnClickListener(YandexPayButton.OnClickListener) override for setting the listener")
    }

    /**
     * Sets click listener that will be called every time Yandex Pay Button pressed by user.
     *
     * @param onClickListener listener that will be invoked when YPayButton clicked.
     */
    @Suppress("MissingPermission")
    public fun setOnClickListener(onClickListener: OnClickListener?) {
        // The store host is told before the client's callback, and a null listener still sends
        // clicks to the host.
        super.setOnClickListener {
            storeHost.onButtonClick()
            onClickListener?.onClick()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The range comes from the new width in pixels; the redraw waits for the pre-draw pass so
        // the matching logo is rendered.
        sizeRange = YandexPayButtonSizeRange.calculate(w)

        // TODO: rework (need to wait when YpayButtonSizeRange changed for rendering corresponding
        //  logo)
        doOnPreDraw {
            // Render again with the size range obtained above
            setState(lastState)
        }
    }

    // for cases when button moved to a container narrower than the min width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Only the size is checked, not the mode. With a minimum of 200 px, a 150 px spec is
        // measured as exactly 200 px, and so is an UNSPECIFIED spec of size 0. The log is posted
        // to run after measuring.
        if (viewWidth < minAllowedWidth) {
            post {
                Log.e(
                    "YandexPayButton",
                    "YandexPayButton has incorrect width. Min width must be ${minAllowedWidth.toDp.roundToInt()} dp"
                )
            }
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(minAllowedWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun initialize() {
        // Every attach starts loading and adds a new state collector; the one from the last attach
        // was cancelled on detach.
        storeHost.loadPersonalizedData()
        observe(storeHost, ::render)
    }

    private fun observe(
        host: StoreHost<YandexPayButtonState, YPayButtonSideEffect>,
        state: ((YandexPayButtonState) -> Unit)? = null,
        sideEffect: ((YPayButtonSideEffect) -> Unit)? = null
    ) {
        // Each callback that is not null gets its own coroutine in buttonScope; initialize passes
        // only a state callback, so side effects are not collected here.
        state?.let {
            buttonScope.launch {
                host.store.stateFlow.collect(it::invoke)
            }
        }

        sideEffect?.let {
            buttonScope.launch {
                host.store.sideEffectFlow.collect(it::invoke)
            }
        }
    }

    /**
     * Draws first, then hands the host the same state with the current scheme, size range and dark
     * mode.
     */
    internal fun render(state: YandexPayButtonState) {
        setState(state)
        storeHost.onPersonalizationFinished(
            colorScheme,
            sizeRange,
            state,
            resources.isDarkMode
        )
    }

    @DrawableRes
    private fun getBackgroundRes(): Int {
        // Each scheme maps to a drawable that must be a <shape>, because applyBackground rejects
        // anything else.
        return when (colorScheme) {
            ColorScheme.LIGHT -> R.drawable.ypay_bg_checkout_button_light
            ColorScheme.DARK -> R.drawable.ypay_bg_checkout_button_dark
            ColorScheme.SYSTEM -> R.drawable.ypay_bg_checkout_button_system
        }
    }

    private fun getYandexPayClassicViewConfigurator(): YandexPayViewConfigurator {
        return when (yPayButtonType) {
            YPayButtonType.PAY -> YandexPayClassicViewConfigurator(binding)
            YPayButtonType.CHECKOUT -> YandexPayCheckoutConfigurator(binding)
        }
    }

    private fun applyBackground() {
        val theme = context.theme
        context.getCompatDrawable(getBackgroundRes()).apply {
            // mutate() keeps the radius change from reaching other drawables that share the same
            // resource state; the shape becomes the ripple's content, with no mask.
            if (this is GradientDrawable) {
                mutate()
                cornerRadius = this@YPayButton.cornerRadius
                background = RippleDrawable(
                    ColorStateList.valueOf(resources.getColor(R.color.ypay_edge_effect, theme)),
                    this,
                    null
                )
            } else error("Wrong drawable res for YandexPayButton. You should define in an XML file with the <shape> element ")
        }
    }

    internal fun setState(state: YandexPayButtonState) {
        // Saved before drawing so later setter or size changes redraw this state.
        lastState = state
        // Passes the store host's locale code along with the current size range and scheme.
        configurator.render(sizeRange, colorScheme, locale.code, state)
    }

    /**
     * The order of the constants is what the XML color scheme attribute indexes.
     */
    public enum class ColorScheme { SYSTEM, LIGHT, DARK }

    public fun interface OnClickListener {
        public fun onClick()
    }

    private companion object {
        const val TAG = "YandexPayButton"
    }
}
