/*
 * Turns 3DS confirmation outcomes into navigation: authorized, error and success all open the
 * add-card feedback screen, at most once per handler instance, and cancel goes back.
 */
package com.yandex.pay.presentation.addcard.confirm3ds

import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler

internal class AddCard3DSResultHandler(
    val router: Router
) : Confirm3DSResultHandler {

    /**
     * Set after the first navigation and never cleared, so if several outcome callbacks fire, only
     * the first opens the feedback screen.
     */
    private var isAlreadyNavigated = false

    override fun onAuthorized() {
        navigateToFeedbackScreen()
    }

    override fun onError(error: Throwable) {
        navigateToFeedbackScreen()
    }

    override fun onSuccess() {
        navigateToFeedbackScreen()
    }

    override fun onCancel() {
        // Cancel neither checks nor sets the flag, so it can still go back after a navigation has
        // happened.
        router.goBack()
    }

    private fun navigateToFeedbackScreen() {
        if (!isAlreadyNavigated) {
            router.navigateTo(YPayScreen.AddCard.BackedFeedback)
            isAlreadyNavigated = true
        }
    }
}
