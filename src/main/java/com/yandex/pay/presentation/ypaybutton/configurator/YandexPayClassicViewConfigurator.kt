/*
 * Lays out the classic Yandex Pay button's inner views for five size tiers: min, small, medium,
 * large and max. Each tier's render method switches on the button state and calls helpers on the
 * shared binding. These helpers choose the visible views, text style, logo size, margins and
 * avatar or card sizing. States fall into three layouts: NoPersonalized shows only the
 * personalized logo text, OnlyAvatar adds a bank avatar, and OnlyCard and Personalized share one
 * layout with a card number. Styles, logo sizes and paddings grow with each tier, and the
 * state-free min tier shows only the logo.
 */
package com.yandex.pay.presentation.ypaybutton.configurator

import com.yandex.pay.R
import com.yandex.pay.databinding.YpayViewPayButtonBinding
import com.yandex.pay.presentation.ypaybutton.YandexPayButtonState
import com.yandex.pay.presentation.ypaybutton.cardOrNull

internal class YandexPayClassicViewConfigurator(
    binding: YpayViewPayButtonBinding
) : YandexPayViewConfigurator(binding) {

    /**
     * The classic button's title strings, one plain and one with an icon, handed to the base
     * configurator. Nothing in this class picks between them.
     */
    override val personalizedTextRes = R.string.ypay_classic_button_title
    override val personalizedTextWithIconRes = R.string.ypay_classic_button_title_with_icon

    /**
     * Takes no state, so every state looks the same at this size: only the pay logo is shown, at
     * MAX logo size.
     */
    override fun renderMin() {
        binding.show(
            visiblePayLogo = true
        )
        // A null first argument means no margin resource, unlike every other tier, which passes
        // margin_medium or margin_xmedium.
        binding.setYPayLogo(null, size = YPayLogoSize.MAX)
    }

    override fun renderSmall(state: YandexPayButtonState) {
        when (state) {
            is YandexPayButtonState.NoPersonalized -> {
                binding.show(
                    visiblePayLogoPersonalized = true
                )
                // Without personal data the text is the only content, so it is constrained to the
                // parent rather than to a card number view.
                binding.setPersonalizedText(
                    style = R.style.YPayTextAppearance_Text_S,
                    size = YPayLogoSize.SMALL,
                    constraint = Constraints.PARENT
                )
            }

            is YandexPayButtonState.OnlyAvatar -> {
                // In the small tier an avatar goes with the plain logo only. The medium, large and
                // max tiers also turn on visiblePayLogoPersonalized for this state.
                binding.show(
                    visiblePayLogo = true,
                    visibleBank = true
                )
                binding.setYPayLogo(R.dimen.margin_medium, size = YPayLogoSize.MEDIUM)
                // Avatar size follows the tier: medium here, small in the medium tier, then large
                // and max. Its padding matches the logo margin.
                binding.setAvatar(
                    avatar = state.avatar,
                    sizeRes = R.dimen.ypay_avatar_size_medium,
                    paddingRes = R.dimen.margin_medium
                )
            }

            is YandexPayButtonState.OnlyCard,
            is YandexPayButtonState.Personalized -> {
                // Unlike the larger tiers, this small card layout never calls setPersonalizedText,
                // so only the logo and card number get styled.
                binding.show(
                    visiblePayLogo = true,
                    visiblePersonalizedText = true
                )
                binding.setYPayLogo(R.dimen.margin_medium, size = YPayLogoSize.MEDIUM)
                // The card is read through cardOrNull because one branch serves both OnlyCard and
                // Personalized.
                binding.setCardNumber(
                    card = state.cardOrNull(),
                    style = R.style.YPayTextAppearance_Text_XS,
                    paddingRes = R.dimen.margin_medium,
                    bankIconSize = BankIconSize.SMALL
                )
            }
        }
    }

    override fun renderMedium(state: YandexPayButtonState) {
        when (state) {
            is YandexPayButtonState.NoPersonalized -> {
                // Same layout as the small tier's NoPersonalized branch, only with the larger M
                // text style.
                binding.show(
                    visiblePayLogoPersonalized = true
                )
                binding.setPersonalizedText(
                    style = R.style.YPayTextAppearance_Text_M,
                    size = YPayLogoSize.SMALL,
                    constraint = Constraints.PARENT
                )
            }

            is YandexPayButtonState.OnlyAvatar -> {
                binding.show(
                    visiblePayLogo = true,
                    visiblePayLogoPersonalized = true,
                    visibleBank = true
                )
                // The logo drops to MIN size here because the personalized text now shares the row
                // with it.
                binding.setYPayLogo(R.dimen.margin_medium, size = YPayLogoSize.MIN)
                // A null size passes no logo size to the text, unlike the NoPersonalized branches,
                // which pass one.
                binding.setPersonalizedText(
                    style = R.style.YPayTextAppearance_Text_S,
                    size = null,
                    constraint = Constraints.PARENT
                )
                binding.setAvatar(
                    avatar = state.avatar,
                    sizeRes = R.dimen.ypay_avatar_size_small,
                    paddingRes = R.dimen.margin_medium
                )
            }

            is YandexPayButtonState.OnlyCard,
            is YandexPayButtonState.Personalized -> {
                binding.show(
                    visiblePayLogo = true,
                    visiblePayLogoPersonalized = true,
                    visiblePersonalizedText = true
                )
                binding.setYPayLogo(R.dimen.margin_medium, size = YPayLogoSize.MIN)
                // CARD_NUMBER constrains the text against the card number view that this branch
                // also shows. The branches without a card use PARENT instead.
                binding.setPersonalizedText(
                    style = R.style.YPayTextAppearance_Text_XS,
                    size = null,
                    constraint = Constraints.CARD_NUMBER
                )
                // Card text keeps the XS style used in the small tier. The larger step appears
                // only from the large tier on.
                binding.setCardNumber(
                    card = state.cardOrNull(),
                    style = R.style.YPayTextAppearance_Text_XS,
                    paddingRes = R.dimen.margin_medium,
                    bankIconSize = BankIconSize.SMALL
                )
            }
        }
    }

    override fun renderLarge(state: YandexPayButtonState) {
        when (state) {
            is YandexPayButtonState.NoPersonalized -> {
                binding.show(
                    visiblePayLogoPersonalized = true
                )
                binding.setPersonalizedText(
                    style = R.style.YPayTextAppearance_Text_M,
                    size = YPayLogoSize.LARGE,
                    constraint = Constraints.PARENT
                )
            }

            is YandexPayButtonState.OnlyAvatar -> {
                binding.show(
                    visiblePayLogo = true,
                    visiblePayLogoPersonalized = true,
                    visibleBank = true
                )
                // From this tier on, the logo stays at full tier size (LARGE) next to the text,
                // instead of shrinking to MIN as in medium.
                binding.setYPayLogo(R.dimen.margin_medium, size = YPayLogoSize.LARGE)
                binding.setPersonalizedText(
                    style = R.style.YPayTextAppearance_Text_M,
                    size = null,
                    constraint = Constraints.PARENT
                )
                binding.setAvatar(
                    avatar = state.avatar,
                    sizeRes = R.dimen.ypay_avatar_size_large,
                    paddingRes = R.dimen.margin_medium
                )
            }

            is YandexPayButtonState.OnlyCard,
            is YandexPayButtonState.Personalized -> {
                binding.show(
                    visiblePayLogo = true,
                    visiblePayLogoPersonalized = true,
                    visiblePersonalizedText = true
                )
                binding.setYPayLogo(R.dimen.margin_medium, size = YPayLogoSize.LARGE)
                binding.setPersonalizedText(
                    style = R.style.YPayTextAppearance_Text_M,
                    size = null,
                    constraint = Constraints.CARD_NUMBER
                )
                // Example of the scaling: in the large tier the text is M, the card S and the bank
                // icon MEDIUM; in the max tier they become L, M and LARGE.
                binding.setCardNumber(
                    card = state.cardOrNull(),
                    style = R.style.YPayTextAppearance_Text_S,
                    paddingRes = R.dimen.margin_medium,
                    bankIconSize = BankIconSize.MEDIUM
                )
            }
        }
    }

    override fun renderMax(state: YandexPayButtonState) {
        when (state) {
            is YandexPayButtonState.NoPersonalized -> {
                binding.show(
                    visiblePayLogoPersonalized = true
                )
                // Max NoPersonalized pairs the largest text style, L, with the largest logo size,
                // MAX.
                binding.setPersonalizedText(
                    style = R.style.YPayTextAppearance_Text_L,
                    size = YPayLogoSize.MAX,
                    constraint = Constraints.PARENT
                )
            }

            is YandexPayButtonState.OnlyAvatar -> {
                binding.show(
                    visiblePayLogo = true,
                    visiblePayLogoPersonalized = true,
                    visibleBank = true
                )
                // The max tier swaps margin_medium for margin_xmedium here. It also does so for
                // avatar padding and card padding below, so all spacing grows together.
                binding.setYPayLogo(R.dimen.margin_xmedium, size = YPayLogoSize.MAX)
                binding.setPersonalizedText(
                    style = R.style.YPayTextAppearance_Text_L,
                    size = null,
                    constraint = Constraints.PARENT
                )
                binding.setAvatar(
                    avatar = state.avatar,
                    sizeRes = R.dimen.ypay_avatar_size_max,
                    paddingRes = R.dimen.margin_xmedium
                )
            }

            is YandexPayButtonState.OnlyCard,
            is YandexPayButtonState.Personalized -> {
                binding.show(
                    visiblePayLogo = true,
                    visiblePayLogoPersonalized = true,
                    visiblePersonalizedText = true
                )
                binding.setYPayLogo(R.dimen.margin_xmedium, size = YPayLogoSize.MAX)
                binding.setPersonalizedText(
                    style = R.style.YPayTextAppearance_Text_L,
                    size = null,
                    constraint = Constraints.CARD_NUMBER
                )
                // Card style M and bank icon LARGE are one step above the large tier's S and
                // MEDIUM. Padding again uses margin_xmedium to match the logo margin above.
                binding.setCardNumber(
                    card = state.cardOrNull(),
                    style = R.style.YPayTextAppearance_Text_M,
                    paddingRes = R.dimen.margin_xmedium,
                    bankIconSize = BankIconSize.LARGE
                )
            }
        }
    }
}
