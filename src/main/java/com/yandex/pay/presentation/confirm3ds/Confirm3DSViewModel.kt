/*
 * Drives the 3DS confirmation screen by observing a processor's state flow. An Init3DS state
 * becomes an Open3DS UI state carrying the challenge URL and HTTP headers. Authorized, success,
 * cancel and error states go to the result handler, and Idle and Initializing are ignored.
 * Pressing back finishes the payment through the finish handler. The view model is built through
 * an assisted factory that takes no runtime arguments and is typed by the processor it observes.
 */
package com.yandex.pay.presentation.confirm3ds

import androidx.lifecycle.ViewModel
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.components.Store
import com.yandex.pay.base.architecture.mvi.components.StoreConfig
import com.yandex.pay.base.architecture.mvi.components.StoreHost
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.core.mvi.store
import com.yandex.pay.models.presentation.confirm3ds.Confirm3DsSideEffect
import com.yandex.pay.models.presentation.confirm3ds.Confirm3DsUiState
import com.yandex.pay.presentation.payment.FinishPaymentHandler
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class Confirm3DSViewModel<TConfirm3DSProcessor : Confirm3DSProcessor<*, *>> @AssistedInject constructor(
    storeConfig: StoreConfig,
    private val finishPaymentHandler: FinishPaymentHandler,
    private val confirm3DSProcessor: TConfirm3DSProcessor,
    private val confirm3DSResultHandler: Confirm3DSResultHandler,
) : ViewModel(), StoreHost<Confirm3DsUiState, Confirm3DsSideEffect> {

    /**
     * The store starts in the Initial UI state and stays there until the processor reports a
     * challenge to open.
     */
    override val store: Store<Confirm3DsUiState, Confirm3DsSideEffect> = store(
        initialState = Confirm3DsUiState.Initial,
        config = storeConfig,
    )

    /**
     * Observation starts at construction, so the processor's current state is handled right away.
     */
    init {
        observeConfirm3DSProcessor()
    }

    fun onBackPressed() {
        finishPaymentHandler.finish()
    }

    /**
     * Watch for [Confirm3DSState] changes, handle state change with [Confirm3DSResultHandler] or update [Confirm3DsUiState.Open3DS]
     */
    private fun observeConfirm3DSProcessor() = intent {
        // Collecting a StateFlow never completes on its own, so this intent keeps running until
        // its scope is cancelled.
        confirm3DSProcessor.confirm3DSState.collect { state ->
            when (state) {
                is Confirm3DSState.Idle -> return@collect

                is Confirm3DSState.Initializing -> return@collect

                is Confirm3DSState.Init3DS -> reducer {
                    Confirm3DsUiState.Open3DS(
                        challengeUrl = state.challengeUrl,
                        additionalHttpHeaders = state.headers,
                    )
                }

                is Confirm3DSState.Authorized -> confirm3DSResultHandler.onAuthorized()

                is Confirm3DSState.Success -> confirm3DSResultHandler.onSuccess()

                is Confirm3DSState.Error -> confirm3DSResultHandler.onError(state.error)

                is Confirm3DSState.Canceled -> confirm3DSResultHandler.onCancel()
            }
        }
    }

    @AssistedFactory
    interface Factory<TConfirm3DSProcessor : Confirm3DSProcessor<*, *>> :
        IViewModelFactory.IEmptyArgsViewModelFactory<Confirm3DSViewModel<TConfirm3DSProcessor>>
}
