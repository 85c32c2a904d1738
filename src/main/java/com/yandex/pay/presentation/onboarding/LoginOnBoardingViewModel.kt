/*
 * Starts in the Initial state, and on creation runs an intent that fetches the onboarding details
 * and replaces the state with Content holding the merchant's name. Back finishes the whole
 * payment. Instances come from the assisted Factory: the caller supplies the SavedStateHandle and
 * Dagger fills in the other parameters.
 */
package com.yandex.pay.presentation.onboarding

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.mvi.BaseViewModel
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.domain.execute
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.domain.onboarding.GetOnBoardingDetailsUseCase
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.presentation.onboarding.LoginOnBoardingSideEffect
import com.yandex.pay.models.presentation.onboarding.LoginOnBoardingUiState
import com.yandex.pay.presentation.payment.FinishPaymentHandler
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Sign-in onboarding: shows the merchant the user is about to pay.
 */
internal class LoginOnBoardingViewModel @AssistedInject constructor(
    storeConfig: YPayStoreConfig,
    router: Router,
    @Assisted savedStateHandle: SavedStateHandle,
    metrica: Metrica,
    private val getOnBoardingDetailsUseCase: GetOnBoardingDetailsUseCase,
    private val finishPaymentHandler: FinishPaymentHandler,
) : BaseViewModel<LoginOnBoardingUiState, LoginOnBoardingSideEffect>(
    initialState = LoginOnBoardingUiState.Initial,
    storeConfig = storeConfig,
    router = router,
) {

    init {
        // Loading starts in init, so each new instance fetches the details once, and they are
        // fetched again only when a new instance is made.
        loadDetails()
    }

    override fun onBackPressed() {
        // Back does not pop this screen: it ends the payment flow through the finish handler.
        finishPaymentHandler.finish()
    }

    private fun loadDetails() = intent {
        val details = getOnBoardingDetailsUseCase.execute()
        // The reducer ignores the previous state and sets Content outright.
        reducer {
            LoginOnBoardingUiState.Content(merchantName = details.merchantData.name.value)
        }
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<LoginOnBoardingViewModel> {
        /**
         * The SavedStateHandle is the only argument the caller passes.
         */
        override fun create(savedStateHandle: SavedStateHandle): LoginOnBoardingViewModel
    }
}
