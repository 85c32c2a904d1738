/*
 * Lays out the checkout variant of the pay button for each size range and button state by toggling
 * and styling the views of one shared view binding. Each render override first calls show to pick
 * the visible parts, then sets the logo, personalized text, avatar or card for exactly those
 * parts. The private wrappers at the end only forward to binding functions with the same names and
 * arguments. Spacing grows with size: small and medium use margin_medium, large and max use
 * margin_xmedium, and only max uses a LARGE bank icon.
 */
package com.yandex.pay.presentation.ypaybutton.configurator

import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.yandex.pay.R
import com.yandex.pay.databinding.YpayViewPayButtonBinding
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonSizeRange
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState.NoPersonalized
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState.OnlyAvatar
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState.OnlyCard
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState.Personalized
import com.yandex.pay.presentation.ypaybutton.cardOrNull

/**
 * The constructor binding is only handed to the base class; the binding used inside the methods is
 * the one inherited from it, since a plain constructor parameter is not visible in member
 * functions.
 */
internal class YandexPayCheckoutConfigurator(
    binding: YpayViewPayButtonBinding,
) : YandexPayViewConfigurator(binding) {

    @StringRes
    override val personalizedTextWithIconRes: Int = R.string.ypay_button_text_with_ypay

    /**
     * Computed on every read from the current size, so no reset is needed when the size changes:
     * LARGE or MAX give ypay_button_text, and any other range, for example SMALL, gives
     * ypay_button_text_short.
     */
    @get:StringRes
    override val personalizedTextRes: Int
        get() = when (size) {
            YandexPayButtonSizeRange.LARGE,
            YandexPayButtonSizeRange.MAX -> R.string.ypay_button_text
            else -> R.string.ypay_button_text_short
        }

    /**
     * Same layout as the NoPersonalized branch of renderSmall; no state is taken, so neither card
     * nor avatar can be drawn here.
     */
    override fun renderMin() {
        show(binding, isLogoVisible = true)
        setYPayLogo(binding, logoMarginRes = null, logoSize = YPayLogoSize.MAX)
    }

    override fun renderSmall(state: YandexPayButtonState) {
        // Small size never shows the personalized text; the logo shrinks from MAX to MEDIUM and
        // gets a margin only when an avatar or card sits beside it.
        when (state) {
            is NoPersonalized -> {
                // Logo alone with a null margin at MAX size, identical to renderMin.
                show(binding, isLogoVisible = true)
                setYPayLogo(binding, null, YPayLogoSize.MAX)
            }

            is OnlyAvatar -> {
                show(binding, isLogoVisible = true, isAvatarVisible = true)
                setYPayLogo(binding, R.dimen.margin_medium, YPayLogoSize.MEDIUM)
                setAvatar(
                    binding,
                    avatarDrawable = state.avatar,
                    avatarSizeRes = R.dimen.ypay_avatar_size_medium,
                    avatarMarginRes = R.dimen.margin_medium
                )
            }

            is OnlyCard, is Personalized -> {
                // Personalized also lands here, so its avatar is dropped in favor of the card;
                // cardOrNull returns the card for both types, so setCardNumber gets no null from
                // this branch.
                show(binding, isLogoVisible = true, isCardVisible = true)
                setYPayLogo(binding, R.dimen.margin_medium, YPayLogoSize.MEDIUM)
                setCardNumber(
                    binding,
                    card = state.cardOrNull(),
                    cardTextAppearance = R.style.YPayTextAppearance_Text_XS,
                    maskMarginRes = R.dimen.margin_medium,
                    bankIconSize = BankIconSize.SMALL
                )
            }
        }
    }

    override fun renderMedium(state: YandexPayButtonState) {
        // From medium size up, NoPersonalized shows only the text, with the logo view hidden and
        // capsSize handed to the text instead; with an avatar or card the logo comes back, at MIN
        // size here and in large, and capsSize is null.
        when (state) {
            is NoPersonalized -> {
                show(binding, isPersonalizedTextVisible = true)
                setPersonalizedText(
                    binding,
                    relatedTo = Constraints.PARENT,
                    capsSize = YPayLogoSize.SMALL,
                    textAppearance = R.style.YPayTextAppearance_Text_XS,
                )
            }

            is OnlyAvatar -> {
                show(binding, isLogoVisible = true, isPersonalizedTextVisible = true, isAvatarVisible = true)
                setYPayLogo(binding, R.dimen.margin_medium, YPayLogoSize.MIN)
                setPersonalizedText(
                    binding,
                    relatedTo = Constraints.PARENT,
                    capsSize = null,
                    textAppearance = R.style.YPayTextAppearance_Text_XS
                )
                setAvatar(
                    binding,
                    avatarDrawable = state.avatar,
                    avatarSizeRes = R.dimen.ypay_avatar_size_small,
                    avatarMarginRes = R.dimen.margin_medium
                )
            }

            is OnlyCard, is Personalized -> {
                show(binding, isLogoVisible = true, isPersonalizedTextVisible = true, isCardVisible = true)
                setYPayLogo(binding, R.dimen.margin_medium, YPayLogoSize.MIN)
                // Once the card view is visible the text is constrained to the card number rather
                // than the parent; the PARENT branches have no card shown.
                setPersonalizedText(
                    binding,
                    relatedTo = Constraints.CARD_NUMBER,
                    capsSize = null,
                    textAppearance = R.style.YPayTextAppearance_Text_XS
                )
                setCardNumber(
                    binding,
                    card = state.cardOrNull(),
                    cardTextAppearance = R.style.YPayTextAppearance_Text_XS,
                    maskMarginRes = R.dimen.margin_medium,
                    bankIconSize = BankIconSize.SMALL
                )
            }
        }
    }

    override fun renderLarge(state: YandexPayButtonState) {
        // Same branch layout as renderMedium with wider margin_xmedium spacing; the OnlyAvatar
        // text grows to Text_S, the card branch keeps XS text, and NoPersonalized moves to LARGE
        // caps with Text_M.
        when (state) {
            is NoPersonalized -> {
                show(binding, isPersonalizedTextVisible = true)
                setPersonalizedText(
                    binding,
                    relatedTo = Constraints.PARENT,
                    capsSize = YPayLogoSize.LARGE,
                    textAppearance = R.style.YPayTextAppearance_Text_M,
                )
            }

            is OnlyAvatar -> {
                show(binding, isLogoVisible = true, isPersonalizedTextVisible = true, isAvatarVisible = true)
                setYPayLogo(binding, R.dimen.margin_xmedium, YPayLogoSize.MIN)
                setPersonalizedText(
                    binding,
                    relatedTo = Constraints.PARENT,
                    capsSize = null,
                    textAppearance = R.style.YPayTextAppearance_Text_S,
                )
                setAvatar(
                    binding,
                    avatarDrawable = state.avatar,
                    avatarSizeRes = R.dimen.ypay_avatar_size_small,
                    avatarMarginRes = R.dimen.margin_xmedium
                )
            }

            is OnlyCard, is Personalized -> {
                show(binding, isLogoVisible = true, isPersonalizedTextVisible = true, isCardVisible = true)
                setYPayLogo(binding, R.dimen.margin_xmedium, YPayLogoSize.MIN)
                setPersonalizedText(
                    binding,
                    relatedTo = Constraints.CARD_NUMBER,
                    capsSize = null,
                    textAppearance = R.style.YPayTextAppearance_Text_XS,
                )
                setCardNumber(
                    binding,
                    card = state.cardOrNull(),
                    cardTextAppearance = R.style.YPayTextAppearance_Text_XS,
                    maskMarginRes = R.dimen.margin_xmedium,
                    bankIconSize = BankIconSize.SMALL
                )
            }
        }
    }

    override fun renderMax(state: YandexPayButtonState) {
        // Largest layout: the logo stays at MAX size beside an avatar or card, the avatar uses
        // ypay_avatar_size_max, and the card branch pairs Text_L personalized text with Text_M
        // card text and a LARGE bank icon.
        when (state) {
            is NoPersonalized -> {
                show(binding, isPersonalizedTextVisible = true)
                setPersonalizedText(
                    binding,
                    relatedTo = Constraints.PARENT,
                    capsSize = YPayLogoSize.MAX,
                    textAppearance = R.style.YPayTextAppearance_Text_L,
                )
            }

            is OnlyAvatar -> {
                show(binding, isLogoVisible = true, isPersonalizedTextVisible = true, isAvatarVisible = true)
                setYPayLogo(binding, R.dimen.margin_xmedium, YPayLogoSize.MAX)
                setPersonalizedText(
                    binding,
                    relatedTo = Constraints.PARENT,
                    capsSize = null,
                    textAppearance = R.style.YPayTextAppearance_Text_L,
                )
                setAvatar(
                    binding,
                    avatarDrawable = state.avatar,
                    avatarSizeRes = R.dimen.ypay_avatar_size_max,
                    avatarMarginRes = R.dimen.margin_xmedium
                )
            }

            is OnlyCard, is Personalized -> {
                show(binding, isLogoVisible = true, isPersonalizedTextVisible = true, isCardVisible = true)
                setYPayLogo(binding, R.dimen.margin_xmedium, YPayLogoSize.MAX)
                setPersonalizedText(
                    binding,
                    relatedTo = Constraints.CARD_NUMBER,
                    capsSize = null,
                    textAppearance = R.style.YPayTextAppearance_Text_L,
                )
                setCardNumber(
                    binding,
                    card = state.cardOrNull(),
                    cardTextAppearance = R.style.YPayTextAppearance_Text_M,
                    maskMarginRes = R.dimen.margin_xmedium,
                    bankIconSize = BankIconSize.LARGE
                )
            }
        }
    }

    /**
     * Each flag left out is passed as false, so a call names only the parts that should be
     * visible. binding.show resolves to a function taking the binding as receiver, not back to
     * this method, because this one takes it as a plain parameter. JvmName only renames the method
     * in bytecode; Kotlin callers still write show.
     */
    @JvmName("checkoutShow")
    private fun show(
        binding: YpayViewPayButtonBinding,
        isLogoVisible: Boolean = false,
        isPersonalizedTextVisible: Boolean = false,
        isCardVisible: Boolean = false,
        isAvatarVisible: Boolean = false,
    ) = binding.show(isLogoVisible, isPersonalizedTextVisible, isCardVisible, isAvatarVisible)

    /**
     * logoMarginRes is null in renderMin and the small NoPersonalized case, where the logo stands
     * alone; every other caller passes a margin.
     */
    @JvmName("checkoutSetYPayLogo")
    private fun setYPayLogo(binding: YpayViewPayButtonBinding, @DimenRes logoMarginRes: Int?, logoSize: YPayLogoSize) =
        binding.setYPayLogo(logoMarginRes, logoSize)

    /**
     * capsSize is non-null only in NoPersonalized branches, where the logo view is hidden; all
     * other callers pass null.
     */
    @JvmName("checkoutSetPersonalizedText")
    private fun setPersonalizedText(
        binding: YpayViewPayButtonBinding,
        relatedTo: Constraints,
        capsSize: YPayLogoSize?,
        textAppearance: Int,
    ) = binding.setPersonalizedText(relatedTo, capsSize, textAppearance)

    /**
     * Called only from OnlyAvatar branches, the one state type whose avatar is read in this class.
     */
    @JvmName("checkoutSetAvatar")
    private fun setAvatar(
        binding: YpayViewPayButtonBinding,
        avatarDrawable: Drawable,
        @DimenRes avatarSizeRes: Int,
        @DimenRes avatarMarginRes: Int,
    ) = binding.setAvatar(avatarDrawable, avatarSizeRes, avatarMarginRes)

    /**
     * card is nullable to accept the result of cardOrNull; every caller passes it from a branch
     * matching OnlyCard or Personalized.
     */
    @JvmName("checkoutSetCardNumber")
    private fun setCardNumber(
        binding: YpayViewPayButtonBinding,
        card: UserCard?,
        cardTextAppearance: Int,
        @DimenRes maskMarginRes: Int,
        bankIconSize: BankIconSize,
    ) = binding.setCardNumber(card, cardTextAppearance, maskMarginRes, bankIconSize)
}
