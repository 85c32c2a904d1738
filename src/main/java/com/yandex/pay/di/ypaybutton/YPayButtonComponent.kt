/*
 * Dagger subcomponent in button scope that exposes the pay button's store host and its config.
 */
package com.yandex.pay.di.ypaybutton

import com.yandex.pay.YPayConfig
import com.yandex.pay.presentation.ypaybutton.YPayButtonStoreHost
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.CoroutineScope

@ButtonScope
@Subcomponent(modules = [YPayButtonModule::class])
internal interface YPayButtonComponent {

    val buttonStoreHost: YPayButtonStoreHost

    val yPayConfig: YPayConfig

    @Subcomponent.Factory
    fun interface Factory {
        @Suppress("CUSTOM_COMPONENT_SCOPE")
        fun create(
            @BindsInstance buttonCoroutineScope: CoroutineScope,
        ): YPayButtonComponent
    }
}
