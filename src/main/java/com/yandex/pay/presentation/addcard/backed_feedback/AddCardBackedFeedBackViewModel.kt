/*
 * Drives the screen shown while a card binding's 3-DS confirmation finishes, keeping a UI state
 * that holds the user's name and avatar and the confirmation outcome. At construction, two intents
 * start collecting flows: user details and the binding processor's confirmation state. Each intent
 * writes its own field of the state through a reducer. A success or error outcome also starts a
 * timer job, and only the latest job is kept. onBackNavigate reads whatever state is current, so
 * its effect depends on the last confirmation event received.
 */
package com.yandex.pay.presentation.addcard.backed_feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.components.Store
import com.yandex.pay.base.architecture.mvi.components.StoreHost
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.core.mvi.store
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.domain.execute
import com.yandex.pay.domain.cardbinding.CardBindingProcessor
import com.yandex.pay.domain.user.GetUserDetailsUseCase
import com.yandex.pay.models.presentation.cardbinding.backendfeedback.AddCardBackendFeedbackSideEffect
import com.yandex.pay.models.presentation.cardbinding.backendfeedback.AddCardBackendFeedbackUiState
import com.yandex.pay.models.presentation.cardbinding.backendfeedback.FeedbackState
import com.yandex.pay.models.presentation.cardbinding.backendfeedback.UserDetailsState
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.confirm3ds.Confirm3DSState

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AddCardBackedFeedBackViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    private val router: Router,
    private val confirm3DSProcessor: CardBindingProcessor,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
) : ViewModel(), StoreHost<AddCardBackendFeedbackUiState, AddCardBackendFeedbackSideEffect> {

    override val store: Store<AddCardBackendFeedbackUiState, AddCardBackendFeedbackSideEffect> =
        store(AddCardBackendFeedbackUiState.INITIAL, storeConfig)

    /**
     * Holds the single pending timer job; each new Success or Error outcome cancels it and
     * replaces it.
     */
    private var finishTimerJob: Job? = null

    init {
        initViewModel()
    }

    private fun initViewModel() {
        observeUser()
        observeBindingProcess()
    }

    /**
     * Any event other than Success or Error sets Loading without cancelling the timer. So a
     * Success followed by a non-terminal event shows Loading while the Success timer still runs.
     */
    private fun observeBindingProcess() {
        intent {
            confirm3DSProcessor.confirm3DSState.collect { event ->
                when (event) {
                    is Confirm3DSState.Success -> {
                        reducer {
                            // The timer gets the same FeedbackState value that is stored in the
                            // state on the next line.
                            startTimer(FeedbackState.Success)
                            state.copy(feedbackState = FeedbackState.Success)
                        }
                    }
                    is Confirm3DSState.Error -> {
                        reducer {
                            val feedbackState = FeedbackState.Error(event.error)
                            startTimer(feedbackState)
                            state.copy(feedbackState = feedbackState)
                        }
                    }
                    else -> {
                        reducer {
                            state.copy(feedbackState = FeedbackState.Loading)
                        }
                    }
                }
            }
        }
    }

    /**
     * resetAndBackTo is used rather than backTo, so the Error path returns to the AddCard screen
     * and the Success path to Payment.
     */
    fun handleError() {
        router.resetAndBackTo(YPayScreen.AddCard)
    }

    fun handleSuccess() {
        router.backTo(YPayScreen.Payment)
    }

    internal fun startTimer(state: FeedbackState) {
        // Cancelling first means two quick outcomes leave one running job, not two.
        finishTimerJob?.cancel()
        // The job runs on Dispatchers.Default inside viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        finishTimerJob = viewModelScope.launch(
            Dispatchers.Default,
            block = AddCardBackedFeedBackViewModelStartTimerClosure(state, this),
        )
    }

    /**
     * Back presses during Loading do nothing; otherwise navigation follows the stored outcome.
     */
    fun onBackNavigate() {
        when (store.stateFlow.value.feedbackState) {
            is FeedbackState.Error -> handleError()
            is FeedbackState.Loading -> return
            is FeedbackState.Success -> handleSuccess()
        }
    }

    private fun observeUser() {
        intent {
            // A null userDetails still produces a UserDetails state, with a null avatar image.
            getUserDetailsUseCase.execute().collect { userDetails ->
                reducer {
                    state.copy(
                        userDetailsState = UserDetailsState.UserDetails(
                            userDetails?.name ?: "",
                            userDetails?.avatar?.image,
                        )
                    )
                }
            }
        }
    }

    private companion object {
        const val SCREEN_TIMER = 2000L
    }

    /**
     * Dagger assisted-injection factory that takes no extra arguments.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<AddCardBackedFeedBackViewModel>
}
