/*
 * Backs the StoreHost DSL. intent launches a coroutine that receives the store's context, reducer
 * rewrites a MutableStateFlow, and sideEffect sends into a buffered channel. Collectors of the
 * state always get the latest value, while each side effect is received by exactly one collector.
 */
package com.yandex.pay.core.mvi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.yandex.pay.base.architecture.mvi.components.StoreContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Store, живущий в [ViewModel.viewModelScope].
 */
fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.store(
    initialState: STATE,
    config: StoreConfig,
): Store<STATE, SIDE_EFFECT> = store(initialState, viewModelScope, config)

/**
 * Store, интенты которого выполняются в [scope] на [StoreConfig.intentDispatcher].
 */
fun <STATE : Any, SIDE_EFFECT : Any> store(
    initialState: STATE,
    scope: CoroutineScope,
    config: StoreConfig,
): Store<STATE, SIDE_EFFECT> = YPayStore(initialState, scope, config)

/**
 * Запускает интент: внутри [block] доступны [reducer] и [sideEffect].
 */
fun <STATE : Any, SIDE_EFFECT : Any> StoreHost<STATE, SIDE_EFFECT>.intent(
    block: suspend IntentContext<STATE, SIDE_EFFECT>.() -> Unit,
) {
    // Wrapping the store context in IntentContext is what makes the reducer and sideEffect
    // extensions callable inside block.
    store.intent { IntentContext(this).block() }
}

/**
 * Заменяет состояние результатом [reducer], вызванного с текущим состоянием.
 */
suspend fun <STATE : Any, SIDE_EFFECT : Any> IntentContext<STATE, SIDE_EFFECT>.reducer(
    reducer: StateContext<STATE>.() -> STATE,
) {
    // MutableStateFlow.update reruns the lambda if another intent changed the state in between, so
    // the reducer must be free of side effects.
    storeContext.reduce { state -> StateContext(state).reducer() }
}

/**
 * Отправляет одноразовое событие подписчику [Store.sideEffectFlow].
 */
suspend fun <STATE : Any, SIDE_EFFECT : Any> IntentContext<STATE, SIDE_EFFECT>.sideEffect(
    sideEffect: SIDE_EFFECT,
) {
    // Suspends only when the buffer is full.
    storeContext.postSideEffect(sideEffect)
}

/**
 * Пока [owner] не ниже STARTED, передаёт состояния в [render], а события в [sideEffect].
 */
fun <STATE : Any, SIDE_EFFECT : Any> StoreHost<STATE, SIDE_EFFECT>.observe(
    owner: LifecycleOwner,
    render: (STATE) -> Unit = {},
    sideEffect: (SIDE_EFFECT) -> Unit = {},
) {
    owner.lifecycleScope.launch {
        // Both collectors are cancelled when the owner drops below STARTED and are relaunched on
        // the next start, which renders the current state again.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { store.stateFlow.collect { render(it) } }
            launch { store.sideEffectFlow.collect { sideEffect(it) } }
        }
    }
}

private class YPayStore<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope,
    private val config: StoreConfig,
) : Store<STATE, SIDE_EFFECT> {

    private val state = MutableStateFlow(initialState)

    // Buffered, so that events sent while nobody collects wait for the next collector in order
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.BUFFERED)

    private val context = StoreContext<STATE, SIDE_EFFECT>(
        reduce = { reducer -> state.update(reducer) },
        postSideEffect = { sideEffects.send(it) },
    )

    override val stateFlow: StateFlow<STATE> = state.asStateFlow()

    /**
     * receiveAsFlow gives each event to a single collector, so two collectors would split the
     * events between them.
     */
    override val sideEffectFlow: Flow<SIDE_EFFECT> = sideEffects.receiveAsFlow()

    override fun intent(intent: suspend StoreContext<STATE, SIDE_EFFECT>.() -> Unit) {
        // Each call is a new coroutine that is cancelled with the scope. On a single-threaded
        // dispatcher, two intents can still interleave at their suspension points.
        scope.launch(config.intentDispatcher) { context.intent() }
    }
}
