/*
 * Holds the cashback info screen's state in an MVI store whose initial state is derived once from
 * the screen arguments, and handles the screen's two actions by routing. Dagger builds it through
 * the assisted Factory, which takes only the SavedStateHandle, while the config, router and store
 * config come from injection. Closing goes back, while the conditions action opens an external
 * link whose language parameter comes from the configured locale.
 */
package com.yandex.pay.presentation.cashbackinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.yandex.pay.YPayConfig
import com.yandex.pay.core.mvi.Store
import com.yandex.pay.core.mvi.StoreConfig
import com.yandex.pay.core.mvi.StoreHost
import com.yandex.pay.core.mvi.store
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.models.presentation.code
import com.yandex.pay.models.domain.CashbackLimit
import com.yandex.pay.models.presentation.cashbackinfo.CashbackInfoSideEffect
import com.yandex.pay.models.presentation.cashbackinfo.CashbackInfoState
import com.yandex.pay.models.presentation.cashbackinfo.CashbackInfoState.EmptyPlusLimits
import com.yandex.pay.models.presentation.cashbackinfo.CashbackInfoState.NoPlusLimitsInfo
import com.yandex.pay.models.presentation.cashbackinfo.CashbackInfoState.WithPlusLimits
import com.yandex.pay.navigation.YPayScreen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class CashbackInfoViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val config: YPayConfig,
    private val router: Router,
) : ViewModel(), StoreHost<CashbackInfoState, CashbackInfoSideEffect> {

    /**
     * Built during construction, so savedStateHandle must already hold the arguments; the state is
     * not recomputed if they change later.
     */
    override val store: Store<CashbackInfoState, CashbackInfoSideEffect>
        = store(getStateFromArgs(), storeConfig)

    fun close() = router.goBack()

    fun openCashbackLoyaltyConditions() {
        router.navigateTo(YPayScreen.ExternalLink(prepareCashbackLoyaltyConditionsLink()))
    }


    // Initial state depends on the cashback limits passed in the screen arguments
    private fun getStateFromArgs(): CashbackInfoState {
        val cashbackLimits = savedStateHandle.get<CashbackLimit>(CASHBACK_LIMITS_HANDLE_KEY)
        return when {
            cashbackLimits == null -> NoPlusLimitsInfo
            // A present limit with zero or negative progress, for example progress 0 and limit
            // 3000, yields EmptyPlusLimits, and any positive progress yields WithPlusLimits.
            cashbackLimits.progress <= 0 -> EmptyPlusLimits(
                limit = cashbackLimits.limit,
                month = cashbackLimits.accruedMonth
            )

            else -> WithPlusLimits(
                progress = cashbackLimits.progress,
                limit = cashbackLimits.limit,
                month = cashbackLimits.accruedMonth
            )
        }
    }

    private fun prepareCashbackLoyaltyConditionsLink(): String {
        val locale = config.locale.code.code
        // The locale code fills the single %s placeholder in the link template.
        return String.format(CASHBACK_LOYALTY_CONDITIONS_LINK, locale)
    }

    @AssistedFactory
    interface Factory {

        fun create(savedStateHandle: SavedStateHandle): CashbackInfoViewModel
    }

    companion object {
        /**
         * Key under which callers must put a CashbackLimit in the screen arguments; an absent
         * value means NoPlusLimitsInfo.
         */
        const val CASHBACK_LIMITS_HANDLE_KEY = "cashback_limits"
        private const val CASHBACK_LOYALTY_CONDITIONS_LINK = "https://yandex.ru/legal/yandexpay_points/?lang=%s"
    }

}
