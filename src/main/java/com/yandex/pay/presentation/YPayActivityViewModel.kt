/*
 * Drives the SDK session and first navigation for the host activity. Creating the view model
 * starts a session, records the bolt type for the pay flow, sends StartSession, starts init events
 * and triggers a card update. On the first activity creation it routes to authorization when there
 * is no token, or to the payment or checkout screen otherwise. Close events finish the flow as
 * Cancelled. onCleared ends the session and sends CloseSession. The store has Unit state, so
 * intent blocks run through it without holding screen state.
 */
package com.yandex.pay.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.yandex.pay.YPayResult
import com.yandex.pay.core.mvi.Store
import com.yandex.pay.core.mvi.StoreConfig
import com.yandex.pay.core.mvi.StoreHost
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.store
import com.yandex.pay.core.navigation.Navigator
import com.yandex.pay.core.navigation.NavigatorHolder
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.core.utils.getAndMarkInitialLaunch
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.di.sdk.SdkComponentInitEvents
import com.yandex.pay.domain.cards.UpdateCardsInitiator
import com.yandex.pay.metrica.BoltTypeHolder
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.metrica.SessionHolder
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.models.presentation.common.PayFlow
import com.yandex.pay.navigation.YPayScreen

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

public class YPayActivityViewModel @AssistedInject internal constructor(
    storeConfig: StoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val payFlow: PayFlow,
    private val sessionHolder: SessionHolder,
    private val boltTypeHolder: BoltTypeHolder,
    private val metrica: Metrica,
    private val router: Router,
    private val navigatorHolder: NavigatorHolder,
    private val authFacade: AuthFacade,
    private val initEvents: SdkComponentInitEvents,
    private val updateCardsInitiator: UpdateCardsInitiator,
) : ViewModel(), StoreHost<Unit, Unit> {

    /**
     * intent blocks such as the one in onActivityCreate run through this store; both its state and
     * side effect types are Unit.
     */
    override val store: Store<Unit, Unit> = store(
        initialState = Unit,
        config = storeConfig,
    )

    /**
     * Runs once per view model instance, which survives configuration changes, so a rotation does
     * not start a second session.
     */
    init {
        initViewModel()
    }

    /**
     * Undoes initViewModel: the session and bolt type set there are cleared, and CloseSession
     * matches the StartSession event.
     */
    override fun onCleared() {
        super.onCleared()
        sessionHolder.closeSession()
        boltTypeHolder.clearType()
        metrica.send(Event.CloseSession)
    }

    public fun onActivityCreate(): Unit = intent {
        // Continues only when getAndMarkInitialLaunch returns true; otherwise the block returns
        // without navigating.
        if (!savedStateHandle.getAndMarkInitialLaunch()) return@intent
        // Only the Empty token state leads to authorization, together with the
        // AuthorizationRequested metric; any other state opens the main screen directly.
        if (authFacade.tokenState.value == AuthFacade.TokenState.Empty) {
            router.navigateTo(YPayScreen.Auth(AuthStartOption.AUTHORIZATION))
            metrica.send(Event.AuthorizationRequested)
        } else {
            openMainScreen()
        }
    }

    public fun setNavigator(navigator: Navigator) {
        navigatorHolder.setNavigator(navigator)
    }

    public fun removeNavigator() {
        navigatorHolder.removeNavigator()
    }

    public fun onCloseEvent() {
        // Each call finishes the flow with Cancelled and sends PayCancel.
        router.finish(YPayResult.Cancelled)
        metrica.send(Event.PayCancel)
    }

    /**
     * Session start comes before the StartSession event, and the bolt type is stored from payFlow
     * before any metric is sent.
     */
    private fun initViewModel() {
        sessionHolder.startSession()
        boltTypeHolder.saveTypeBasedOn(payFlow)
        metrica.send(Event.StartSession)
        initEvents.start()
        updateCardsInitiator.triggerUpdate()
    }

    private fun openMainScreen() {
        // The when covers both PayFlow values: CLASSIC opens Payment and CHECKOUT opens
        // CheckoutWebView.
        when (payFlow) {
            PayFlow.CLASSIC -> router.navigateTo(YPayScreen.Payment)
            PayFlow.CHECKOUT -> router.navigateTo(YPayScreen.CheckoutWebView)
        }
    }

    /**
     * Dagger assisted factory: the caller supplies the SavedStateHandle and every other
     * constructor argument is injected.
     */
    @AssistedFactory
    public interface Factory {
        public fun create(
            savedStateHandle: SavedStateHandle,
        ): YPayActivityViewModel
    }
}
