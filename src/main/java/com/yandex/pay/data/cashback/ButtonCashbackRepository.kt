/*
 * Builds one shared cashback flow per button scope from the auth token stream. Upstream work runs
 * in the app scope only while someone subscribes, and the latest result is replayed to each new
 * subscriber.
 */
package com.yandex.pay.data.cashback

import com.yandex.pay.MerchantData
import com.yandex.pay.base.architecture.coroutines.CoroutineScopes
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.di.ypaybutton.ButtonScope
import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.network.usecases.BackendGetButtonCashbackUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

@ButtonScope
internal class ButtonCashbackRepository @Inject constructor(
    coroutineScopes: CoroutineScopes,
    authFacade: AuthFacade,
    internal val backendGetButtonCashbackUseCase: BackendGetButtonCashbackUseCase,
    internal val merchantData: MerchantData
) {
    /**
     * The repository passes itself so the collector can read the use case and merchant data at
     * request time.
     */
    private val buttonCashbackFlow = ButtonCashbackFlow(
        tokenState = authFacade.tokenState,
        repository = this
    ).shareIn(
        scope = coroutineScopes.appScope,
        started = SharingStarted.WhileSubscribed(),
        replay = REPLAY_COUNT
    )

    fun getButtonCashbackFlow(): Flow<Result<ButtonCashback?>> {
        return buttonCashbackFlow
    }

    companion object {
        private const val REPLAY_COUNT = 1
    }
}
