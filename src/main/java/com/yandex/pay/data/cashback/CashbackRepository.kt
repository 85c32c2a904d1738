/*
 * Keeps two cashback streams: a cached value that callers set through reduceCashback and read
 * through a read-only view, and a button cashback result. The button cashback result is fetched
 * from the backend when the auth token state is authorized and shared app-wide, so collectors
 * reuse one fetch.
 */
package com.yandex.pay.data.cashback

import com.yandex.pay.MerchantData
import com.yandex.pay.core.coroutines.CoroutineScopes
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.models.domain.Cashback
import com.yandex.pay.network.usecases.BackendGetButtonCashbackUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

@AppScope
internal class CashbackRepository @Inject constructor(
    coroutineScopes: CoroutineScopes,
    authFacade: AuthFacade,
    private val backendGetButtonCashbackUseCase: BackendGetButtonCashbackUseCase,
    private val merchantData: MerchantData,
) {
    private val internalCachedCashbackFlow = MutableStateFlow<Cashback?>(null)

    val cachedCashbackFlow: Flow<Cashback?> = internalCachedCashbackFlow.asSharedFlow()

    /**
     * Shared lazily in the app scope. The upstream starts with the first collector and stays
     * active. A replay of one gives late collectors the last result instead of starting another
     * request.
     */
    val buttonCashbackFlow: Flow<Result<ButtonCashback?>> = authFacade.tokenState
        .map { tokenState ->
            when (tokenState) {
                is AuthFacade.TokenState.Authorized -> {
                    backendGetButtonCashbackUseCase.execute(merchantData)
                }
                is AuthFacade.TokenState.Empty -> {
                    // With no token, an empty success is emitted rather than a request.
                    Result.success(null)
                }
            }
        }
        .shareIn(
            scope = coroutineScopes.appScope,
            started = SharingStarted.Lazily,
            replay = REPLAY_COUNT,
        )

    /**
     * Replaces the value whatever the current one is; passing null clears the cache.
     */
    fun reduceCashback(cashback: Cashback?) {
        internalCachedCashbackFlow.update { cashback }
    }

    companion object {
        private const val REPLAY_COUNT = 1
    }
}
