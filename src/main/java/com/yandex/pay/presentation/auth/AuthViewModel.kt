/*
 * Drives the sign-in step of the payment flow: it launches an OAuth activity through
 * AuthResultContract and turns the result into a session change, a navigation step and an
 * analytics event. On first creation, initViewModel reads the start option from the
 * SavedStateHandle and emits a side effect naming which launch to perform. Both launchers use the
 * same contract but route results to different handlers. Plain authorization finishes the whole
 * flow as Cancelled when no token arrives, while user selection goes back to the screen chosen by
 * originScreen from the injected PayFlow.
 */
package com.yandex.pay.presentation.auth

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.yandex.pay.YPayResult
import com.yandex.pay.core.mvi.Store
import com.yandex.pay.core.mvi.StoreHost
import com.yandex.pay.core.mvi.YPayStoreConfig
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.sideEffect
import com.yandex.pay.core.mvi.store
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.core.utils.getAndMarkInitialLaunch
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.domain.auth.AuthResultContract
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.domain.OAuthScope
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.presentation.auth.AuthSideEffect
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.models.presentation.auth.AuthUiState
import com.yandex.pay.models.presentation.common.PayFlow
import com.yandex.pay.navigation.YPayScreen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class AuthViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    storeConfig: YPayStoreConfig,
    private val metrica: Metrica,
    private val router: Router,
    private val payFlow: PayFlow,
    private val authFacade: AuthFacade,
    private val authContract: AuthResultContract,
) : ViewModel(), StoreHost<AuthUiState, AuthSideEffect> {

    override val store: Store<AuthUiState, AuthSideEffect> = store(
        AuthUiState(""),
        storeConfig,
    )

    init {
        initViewModel(savedStateHandle)
    }

    /**
     * Registers the contract with the caller; AndroidX requires registration before the caller is
     * started, so the launcher has to be created early, for example while the fragment is being
     * created.
     */
    fun authLauncher(activityResultCaller: ActivityResultCaller): ActivityResultLauncher<OAuthScope> =
        activityResultCaller.registerForActivityResult(
            authContract,
            ::onAuthResult,
        )

    /**
     * Uses the same contract as authLauncher, but results go to onSelectUserResult, so cancelling
     * here does not end the payment.
     */
    fun selectUserLauncher(activityResultCaller: ActivityResultCaller): ActivityResultLauncher<OAuthScope> =
        activityResultCaller.registerForActivityResult(
            authContract,
            ::onSelectUserResult,
        )

    fun onBackPressed() {
        router.goBack()
    }

    // The start option side effect is emitted only on the first launch, not after state restoration.
    private fun initViewModel(savedStateHandle: SavedStateHandle) = intent {
        if (savedStateHandle.getAndMarkInitialLaunch()) {
            when (savedStateHandle.get<AuthStartOption>(START_OPTIONS_HANDLE_KEY) ?: AuthStartOption.AUTHORIZATION) {
                AuthStartOption.AUTHORIZATION -> sideEffect(AuthSideEffect.OpenYandexAuth)
                AuthStartOption.SELECT_USER -> sideEffect(AuthSideEffect.SelectUser)
                else -> Unit
            }
        }
    }

    /**
     * A null token on success counts as a cancel and is handled like a failure: the facade logs
     * out and the flow finishes with Cancelled. Success and failure are exclusive, so at most one
     * of the two blocks below runs.
     */
    private fun onAuthResult(result: Result<OAuthToken?>) = intent {
        if (result.isSuccess) {
            when (val token = result.getOrNull()) {
                null -> {
                    authFacade.logout()
                    router.finish(YPayResult.Cancelled)
                    metrica.send(Event.AuthorizationHappenedCancelled)
                }

                else -> {
                    authFacade.authorize(token)
                    router.newRootChain(originScreen())
                    metrica.send(Event.AuthorizationHappenedGranted)
                }
            }
        }
        if (result.exceptionOrNull() != null) {
            authFacade.logout()
            router.finish(YPayResult.Cancelled)
            metrica.send(Event.AuthorizationHappenedCancelled)
        }
    }

    /**
     * Unlike onAuthResult, neither a null token nor a failure calls logout or finishes the flow;
     * both return to the origin screen and send the cancelled event, while a received token is
     * authorized the same way.
     */
    private fun onSelectUserResult(result: Result<OAuthToken?>) = intent {
        if (result.isSuccess) {
            when (val token = result.getOrNull()) {
                null -> {
                    router.backTo(originScreen())
                    metrica.send(Event.AuthorizationHappenedCancelled)
                }

                else -> {
                    authFacade.authorize(token)
                    router.newRootChain(originScreen())
                    metrica.send(Event.AuthorizationHappenedGranted)
                }
            }
        }
        if (result.exceptionOrNull() != null) {
            router.backTo(originScreen())
            metrica.send(Event.AuthorizationHappenedCancelled)
        }
    }

    /**
     * Maps the injected flow to its entry screen, for example CHECKOUT gives CheckoutWebView; the
     * when expression has no else branch, so it has to cover every PayFlow value.
     */
    private fun originScreen(): YPayScreen =
        when (payFlow) {
            PayFlow.CHECKOUT -> YPayScreen.CheckoutWebView
            PayFlow.CLASSIC -> YPayScreen.Payment
        }

    @AssistedFactory
    interface Factory {
        /**
         * The SavedStateHandle is supplied at creation time, while every other constructor
         * dependency is injected.
         */
        fun create(savedStateHandle: SavedStateHandle): AuthViewModel
    }

    companion object {
        /**
         * Key read in initViewModel for the AuthStartOption; when nothing is stored under it,
         * authorization is assumed.
         */
        const val START_OPTIONS_HANDLE_KEY = "start_options"
    }
}
