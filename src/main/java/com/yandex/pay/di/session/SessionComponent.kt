/*
 * Defines the per-session Dagger subcomponent, which combines the session, network and middleware
 * modules and is created from a YPayConfig. It exposes child factories for the activity and button
 * components, plus the session's intent factory and lifecycle observer.
 */
package com.yandex.pay.di.session

import com.yandex.pay.YPayConfig
import com.yandex.pay.data.session.SessionLifecycleObserver
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.sdk.MiddlewareModule
import com.yandex.pay.di.ypaybutton.YPayButtonComponent
import com.yandex.pay.navigation.YPayIntentFactory

import dagger.BindsInstance
import dagger.Subcomponent

@SessionScope
@Subcomponent(
    modules = [
        SessionModule::class,
        NetworkModule::class,
        MiddlewareModule::class,
    ],
)
internal interface SessionComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * The config bound here is where the modules read the environment and the merchant data
         * from.
         */
        fun create(@BindsInstance config: YPayConfig): SessionComponent
    }

    fun activityComponentFactory(): YPayActivityComponent.Factory

    fun buttonComponentFactory(): YPayButtonComponent.Factory

    val intentFactory: YPayIntentFactory

    val sessionLifecycleObserver: SessionLifecycleObserver
}
