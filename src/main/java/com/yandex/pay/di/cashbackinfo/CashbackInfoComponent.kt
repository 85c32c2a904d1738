/*
 * Dagger subcomponent with no modules of its own, scoped to CashbackInfoScope, that exposes the
 * cashback info view model factory.
 */
package com.yandex.pay.di.cashbackinfo

import com.yandex.pay.di.activity.ComponentFactory
import com.yandex.pay.presentation.cashbackinfo.CashbackInfoViewModel
import dagger.Subcomponent

@CashbackInfoScope
@Subcomponent
internal interface CashbackInfoComponent {

    val cashbackInfoViewModelFactory: CashbackInfoViewModel.Factory

    @Subcomponent.Factory
    interface Factory : ComponentFactory<CashbackInfoComponent>
}
