/*
 * Waits 2000 ms, then hands the captured feedback state to the view model: error and success each
 * call their own handler.
 */
package com.yandex.pay.presentation.addcard.backed_feedback

import com.yandex.pay.models.presentation.cardbinding.backendfeedback.FeedbackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AddCardBackedFeedBackViewModelStartTimerClosure(
    private val state: FeedbackState,
    private val viewModel: AddCardBackedFeedBackViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        when (state) {
            is FeedbackState.Error -> viewModel.handleError()
            is FeedbackState.Success -> viewModel.handleSuccess()
            // A loading state ends the closure without calling the view model, so this run
            // produces no result.
            FeedbackState.Loading -> Unit
        }
    }
}
