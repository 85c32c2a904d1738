/*
 * Screen state is either a memberless Initial object or Content with an optional merchant name.
 */
package com.yandex.pay.models.presentation.onboarding

internal sealed interface LoginOnBoardingUiState {
    object Initial : LoginOnBoardingUiState
    data class Content(
        val merchantName: String?
    ) : LoginOnBoardingUiState
}
