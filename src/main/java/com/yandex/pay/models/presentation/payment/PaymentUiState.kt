/*
 * Holds the payment screen's whole state as one immutable value that joins the user's name and
 * avatar with the card, Plus points, checkout button and web view substates.
 */
package com.yandex.pay.models.presentation.payment

import android.graphics.drawable.Drawable

/** UI state of the payment screen */
internal data class PaymentUiState(
    val userName: String,
    val userAvatar: Drawable?,
    val cardsState: CardsState,
    val plusPointsState: PlusPointsState,
    val checkoutButtonState: CheckoutButtonState,
    val webViewState: WebViewState,
) {
    companion object {
        /**
         * The starting state has a blank name, no avatar, cards and button loading, no points and
         * the web view hidden; as a data class, later states can be made from it with copy.
         */
        val INITIAL = PaymentUiState(
            userName = "",
            userAvatar = null,
            cardsState = CardsState.Loading,
            plusPointsState = PlusPointsState.NoPoints,
            checkoutButtonState = CheckoutButtonState.Loading,
            webViewState = WebViewState.Hide,
        )
    }
}
