/*
 * Commands the card-adding screen reacts to: animate the number or details input, move focus to
 * expiry date or CVV, and show or hide a 3-D Secure page.
 */
package com.yandex.pay.models.presentation.cardbinding

internal sealed interface AddCardSideEffect {

    object AnimateCardNumber : AddCardSideEffect

    class AnimateCardDetails(
        val cardDetailsFocus: CardDetailsFocus,
    ) : AddCardSideEffect

    object GainFocusExpirationDate : AddCardSideEffect

    object GainFocusCvv : AddCardSideEffect

    /**
     * challengeUrl is the page the 3-D Secure challenge loads.
     */
    class Show3ds(val challengeUrl: String) : AddCardSideEffect

    object Hide3ds : AddCardSideEffect
}
