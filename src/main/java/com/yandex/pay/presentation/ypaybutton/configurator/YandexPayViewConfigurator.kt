/*
 * Configures the views of a pay-button binding for one size, color scheme and language. `render`
 * first stores the size, scheme and language. It then binds the plus-points text and calls the
 * abstract method for the given size. Last, it reapplies the scheme's text color and logo.
 * Subclasses build each size from the protected binding helpers, which read private getters that
 * turn the stored scheme and language into drawable, color and string resource ids. Those fields
 * change only in `render`, so helpers called before the first render see SYSTEM and EN.
 */
package com.yandex.pay.presentation.ypaybutton.configurator

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.yandex.pay.R
import com.yandex.pay.YPayButton
import com.yandex.pay.core.utils.getCompatDrawable
import com.yandex.pay.core.utils.getNightModeFlags
import com.yandex.pay.core.utils.getStringWithLocale
import com.yandex.pay.core.utils.hide
import com.yandex.pay.databinding.YpayViewPayButtonBinding
import com.yandex.pay.core.utils.getDimension
import com.yandex.pay.extensions.getResizedDrawable
import com.yandex.pay.core.utils.isDarkMode
import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.presentation.LanguageCode
import com.yandex.pay.presentation.payment.CardDetailsFormatter
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange.LARGE
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange.MAX
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange.MEDIUM
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange.MIN
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange.SMALL
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState

/**
 * Class that handles the process of changing the appearance of [YPayButton].
 */
internal abstract class YandexPayViewConfigurator(
    protected val binding: YpayViewPayButtonBinding,
) {

    /**
     * Read only through the resource getters below, so every helper resolves icons, colors and
     * strings against the values from the latest `render` call.
     */
    private var colorScheme: YPayButton.ColorScheme = YPayButton.ColorScheme.SYSTEM
    private var languageCode: LanguageCode = LanguageCode.EN

    /**
     * Current size of [YPayButton]
     */
    protected var size = MIN

    /**
     * Renders min size.
     */
    abstract fun renderMin()

    /**
     * Renders small size.
     *
     * @param state current state of the button
     */
    abstract fun renderSmall(state: YandexPayButtonState)

    /**
     * Renders medium size.
     *
     * @param state current state of the button
     */
    abstract fun renderMedium(state: YandexPayButtonState)

    /**
     * Renders large size.
     *
     * @param state current state of the button
     */
    abstract fun renderLarge(state: YandexPayButtonState)

    /**
     * Renders max size.
     *
     * @param state current state of the button
     */
    abstract fun renderMax(state: YandexPayButtonState)

    /**
     * Render button with params given in arguments.
     *
     * @param size current size
     * @param colorScheme current color scheme
     * @param languageCode language code
     * @param state current state of the button
     */
    fun render(
        size: YandexPayButtonSizeRange,
        colorScheme: YPayButton.ColorScheme,
        languageCode: LanguageCode,
        state: YandexPayButtonState,
    ) {
        // Stored before any rendering step because the per-size methods and the helpers they call
        // read these fields through the getters.
        this.size = size
        this.colorScheme = colorScheme
        this.languageCode = languageCode

        // Runs for every size, MIN included, and before the size-specific render, so a subclass
        // can still change ypayPlusText afterwards.
        bindPlusPoints(size, state.cashback)

        // Exhaustive over the five size ranges; MIN is the only branch that receives no state.
        when (size) {
            MIN -> {
                renderMin()
            }

            SMALL -> {
                renderSmall(state)
            }

            MEDIUM -> {
                renderMedium(state)
            }

            LARGE -> {
                renderLarge(state)
            }

            MAX -> {
                renderMax(state)
            }
        }

        // Runs after the size render, so the scheme's text color for ypayText and the logo
        // drawable are set last. This overrides any color that `setTextAppearance` in
        // `setPersonalizedText` may have applied.
        applyColorScheme()
    }

    /**
     * Each flag defaults to false, so any view not named in a call is hidden. GONE, unlike
     * INVISIBLE, frees the view's space in the ConstraintLayout. The flags map, in order, to
     * ypayLogo, ypayText, ypayCardNumber and ypayAvatar.
     */
    protected fun YpayViewPayButtonBinding.show(
        visiblePayLogo: Boolean = false,
        visiblePayLogoPersonalized: Boolean = false,
        visiblePersonalizedText: Boolean = false,
        visibleBank: Boolean = false,
    ) {
        this.ypayLogo.visibility = if (visiblePayLogo) View.VISIBLE else View.GONE
        this.ypayText.visibility = if (visiblePayLogoPersonalized) View.VISIBLE else View.GONE
        this.ypayCardNumber.visibility = if (visiblePersonalizedText) View.VISIBLE else View.GONE
        this.ypayAvatar.visibility = if (visibleBank) View.VISIBLE else View.GONE
    }

    /**
     * With a null margin, the logo is pinned to both edges of the root and so centered. With a
     * margin, only the start is pinned and the end is unset, so the logo sits at the start edge
     * offset by that margin. Height and width come from the chosen YPayLogoSize, truncated to
     * whole pixels by `toInt`.
     */
    protected fun YpayViewPayButtonBinding.setYPayLogo(
        @DimenRes marginStartRes: Int?,
        size: YPayLogoSize,
    ) {
        ypayLogo.apply {
            if (marginStartRes == null) {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = binding.root.id
                    endToEnd = binding.root.id
                    marginStart = 0
                    height = context.getDimension(size.heightRes).toInt()
                    width = context.getDimension(size.widthRes).toInt()
                }
            } else {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = binding.root.id
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    marginStart = context.getDimension(marginStartRes).toInt()
                    height = context.getDimension(size.heightRes).toInt()
                    width = context.getDimension(size.widthRes).toInt()
                }
            }
            // The drawable id depends on both language and color scheme; see `yPayIcon`.
            setImageDrawable(context.getCompatDrawable(yPayIcon))
        }
    }

    /**
     * A null card returns before touching any view, so ypayCardNumber keeps whatever an earlier
     * render gave it. `takeLast(4)` keeps at most four characters; for example "123456" becomes
     * "3456", while a shorter string is kept whole.
     */
    protected fun YpayViewPayButtonBinding.setCardNumber(
        card: UserCard?,
        style: Int,
        @DimenRes paddingRes: Int,
        bankIconSize: BankIconSize,
    ) {
        if (card == null) return

        val cardNumber = card.last4Digits.takeLast(4)
        // The network image variant follows `isDarkColorScheme`, and its size follows the given
        // BankIconSize.
        val icon = context.getResizedDrawable(
            drawableId = CardDetailsFormatter.getCardNetworkImage(card.cardNetwork, isDarkColorScheme),
            targetWidth = bankIconSize.widthRes,
            targetHeight = bankIconSize.heightRes,
        )

        ypayCardNumber.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.marginEnd = context.getDimension(paddingRes).toInt()
            }

            setText(cardNumber)
            setCompoundDrawables(icon, null, null, null)
            // Applied before `setTextColor` so that the scheme's color replaces any color carried
            // by the style.
            setTextAppearance(style)
            setTextColor(resources.getColor(textColorRes, context.theme))
            background = context.getCompatDrawable(subTitleBackgroundRes)
        }
    }

    /**
     * Layout params persist between renders, so each branch clears the constraints the other
     * branch sets. Otherwise, an old anchor would stay active after a size change.
     */
    protected fun YpayViewPayButtonBinding.setPersonalizedText(
        constraint: Constraints,
        size: YPayLogoSize?,
        style: Int,
    ) {
        ypayText.apply {
            when (constraint) {
                // Centers the text across the root.
                Constraints.PARENT -> {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToStart = binding.root.id
                        endToEnd = binding.root.id
                        startToEnd = ConstraintLayout.LayoutParams.UNSET
                        endToStart = ConstraintLayout.LayoutParams.UNSET
                    }
                }

                // Places the text between the logo and the card-number view.
                Constraints.CARD_NUMBER -> {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                        startToEnd = binding.ypayLogo.id
                        endToStart = binding.ypayCardNumber.id
                    }
                }
            }

            setTextAppearance(style)

            // With a logo size, the text uses the with-icon string and shows the language- and
            // scheme-specific logo at its end. Without one, the plain string is used and all
            // compound drawables are cleared, removing a logo left by an earlier render.
            if (size != null) {
                val icon = context.getResizedDrawable(
                    drawableId = yPayIcon,
                    targetWidth = size.widthRes,
                    targetHeight = size.heightRes,
                )
                text = context.getStringWithLocale(languageCode, personalizedTextWithIconRes)
                setCompoundDrawables(null, null, icon, null)
            } else {
                text = context.getStringWithLocale(languageCode, personalizedTextRes)
                setCompoundDrawables(null, null, null, null)
            }
        }
    }

    /**
     * Both sides use the same dimension, so the avatar is always square.
     */
    protected fun YpayViewPayButtonBinding.setAvatar(
        avatar: Drawable,
        @DimenRes sizeRes: Int,
        @DimenRes paddingRes: Int,
    ) {
        ypayAvatar.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = context.getDimension(sizeRes).toInt()
                width = context.getDimension(sizeRes).toInt()
                marginEnd = context.getDimension(paddingRes).toInt()
            }
            setImageDrawable(avatar)
        }
    }

    /**
     * A null cashback hides the plus text; otherwise, the value and the current size are passed on
     * for display.
     */
    private fun bindPlusPoints(size: YandexPayButtonSizeRange, cashback: ButtonCashback?) {
        if (cashback == null) {
            binding.ypayPlusText.hide()
        } else {
            binding.ypayPlusText.setPlusPoints(cashback.value, size)
        }
    }

    private fun applyColorScheme() {
        binding.apply {
            ypayText.setTextColor(context.resources.getColor(textColorRes, context.theme))
            ypayLogo.setImageDrawable(context.getCompatDrawable(yPayIcon))
        }
    }

    /**
     * Resolved in two steps, first by language and then by color scheme. For example, RU with
     * SYSTEM while night mode is on gives `ypay_ic_white_ru`.
     */
    private val yPayIcon: Int
        @DrawableRes get() = when (languageCode) {
            LanguageCode.RU -> yPayIconRu
            LanguageCode.EN -> yPayIconEn
        }

    private val yPayIconRu: Int
        @DrawableRes get() = when (colorScheme) {
            YPayButton.ColorScheme.LIGHT -> R.drawable.ypay_ic_black_ru
            YPayButton.ColorScheme.DARK -> R.drawable.ypay_ic_white_ru
            YPayButton.ColorScheme.SYSTEM -> {
                // Any night-mode flag other than UI_MODE_NIGHT_YES, including an undefined one,
                // falls back to the black icon.
                if (context.getNightModeFlags() == Configuration.UI_MODE_NIGHT_YES) {
                    R.drawable.ypay_ic_white_ru
                } else {
                    R.drawable.ypay_ic_black_ru
                }
            }
        }

    private val yPayIconEn: Int
        @DrawableRes get() = when (colorScheme) {
            YPayButton.ColorScheme.LIGHT -> R.drawable.ypay_ic_black_en
            YPayButton.ColorScheme.DARK -> R.drawable.ypay_ic_white_en
            YPayButton.ColorScheme.SYSTEM -> {
                // Same rule as the Russian icon: only an explicit night flag selects the white
                // variant.
                if (context.getNightModeFlags() == Configuration.UI_MODE_NIGHT_YES) {
                    R.drawable.ypay_ic_white_en
                } else {
                    R.drawable.ypay_ic_black_en
                }
            }
        }

    /**
     * For SYSTEM, no check is made here; a single color resource is returned instead of a choice
     * between black and white.
     */
    private val textColorRes: Int
        @ColorRes get() = when (colorScheme) {
            YPayButton.ColorScheme.LIGHT -> R.color.color_black
            YPayButton.ColorScheme.DARK -> R.color.color_white
            YPayButton.ColorScheme.SYSTEM -> R.color.ypay_primary_text
        }

    /**
     * For SYSTEM, dark mode is read from `resources.isDarkMode`, while the logo getters use
     * `getNightModeFlags`. This value selects only the card-network image.
     */
    private val isDarkColorScheme get() = when (colorScheme) {
        YPayButton.ColorScheme.LIGHT -> false
        YPayButton.ColorScheme.DARK -> true
        YPayButton.ColorScheme.SYSTEM -> context.resources.isDarkMode
    }

    /**
     * Each scheme, SYSTEM included, has its own background drawable for the card-number view.
     */
    private val subTitleBackgroundRes: Int
        @DrawableRes get() = when (colorScheme) {
            YPayButton.ColorScheme.LIGHT -> R.drawable.ypay_pay_button_card_number_background_light
            YPayButton.ColorScheme.DARK -> R.drawable.ypay_pay_button_card_number_background_dark
            YPayButton.ColorScheme.SYSTEM -> R.drawable.ypay_pay_button_card_number_background_system
        }

    /**
     * Used by `setPersonalizedText` when a logo size is given.
     */
    @get:StringRes
    abstract val personalizedTextWithIconRes: Int

    /**
     * Used by `setPersonalizedText` when no logo size is given.
     */
    @get:StringRes
    abstract val personalizedTextRes: Int

    /**
     * Read from the root view on every access rather than stored.
     */
    protected val context: Context get() = binding.root.context

    /**
     * Pairs height and width dimension ids, which become pixels in `setYPayLogo` or resize the
     * inline logo in `setPersonalizedText`.
     */
    protected enum class YPayLogoSize(@DimenRes val heightRes: Int, @DimenRes val widthRes: Int) {
        MIN(R.dimen.ypay_logo_height_min, R.dimen.ypay_logo_width_min),
        SMALL(R.dimen.ypay_logo_height_small, R.dimen.ypay_logo_width_small),
        MEDIUM(R.dimen.ypay_logo_height_medium, R.dimen.ypay_logo_width_medium),
        LARGE(R.dimen.ypay_logo_height_large, R.dimen.ypay_logo_width_large),
        MAX(R.dimen.ypay_logo_height_max, R.dimen.ypay_logo_width_max),
    }

    /**
     * Has no MIN or MAX entries, so callers can request only these three icon sizes.
     */
    protected enum class BankIconSize(@DimenRes val heightRes: Int, @DimenRes val widthRes: Int) {
        SMALL(R.dimen.ypay_bank_icon_height_small, R.dimen.ypay_bank_icon_width_small),
        MEDIUM(R.dimen.ypay_bank_icon_height_medium, R.dimen.ypay_bank_icon_width_medium),
        LARGE(R.dimen.ypay_bank_icon_height_large, R.dimen.ypay_bank_icon_width_large),
    }

    /**
     * Selects how `setPersonalizedText` anchors ypayText horizontally.
     */
    protected enum class Constraints {
        PARENT,

        CARD_NUMBER,
    }
}
