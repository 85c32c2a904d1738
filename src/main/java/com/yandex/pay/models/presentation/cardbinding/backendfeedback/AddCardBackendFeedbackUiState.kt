/*
 * Pairs the user-details state with the backend-feedback state; each part changes on its own.
 */
package com.yandex.pay.models.presentation.cardbinding.backendfeedback

internal data class AddCardBackendFeedbackUiState(
    val userDetailsState: UserDetailsState,
    val feedbackState: FeedbackState,
) {
    companion object {
        /**
         * Starting value: both parts stay loading until their data arrives.
         */
        val INITIAL = AddCardBackendFeedbackUiState(
            userDetailsState = UserDetailsState.Loading,
            feedbackState = FeedbackState.Loading
        )
    }
}
