package com.yandex.pay.core.mvi

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.coroutines.CoroutineScopes
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Интенты выполняются на main: роутер и состояния экранов живут там, а use case'ы сами
 * переключаются на свои диспатчеры.
 */
internal class YPayStoreConfig @Inject constructor(
    coroutineScopes: CoroutineScopes,
    coroutineDispatchers: CoroutineDispatchers,
) : StoreConfig {

    override val intentDispatcher: CoroutineDispatcher = coroutineDispatchers.mainImmediate

    override val sendIntentScope: CoroutineScope = coroutineScopes.mainScope
}
