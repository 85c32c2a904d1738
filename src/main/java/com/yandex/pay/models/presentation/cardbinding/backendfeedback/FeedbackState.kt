/*
 * Backend feedback outcome: still loading, succeeded, or failed with its Throwable.
 */
package com.yandex.pay.models.presentation.cardbinding.backendfeedback

internal sealed interface FeedbackState {
    object Loading : FeedbackState
    object Success : FeedbackState
    data class Error(val error: Throwable) : FeedbackState
}
