/*
 * Root app-scoped Dagger component of the SDK, assembled from the SDK, network, middleware and
 * analytics modules. It is created from an application Context and a YPayConfig. It exposes the
 * config, the intent factory, the image loader and the init events, and hands out factories for
 * the activity and button subcomponents.
 */
package com.yandex.pay.di.sdk

import android.content.Context
import coil.ImageLoader
import com.yandex.pay.YPayConfig
import com.yandex.pay.core.di.ApplicationContext
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.ypaybutton.YPayButtonComponent
import com.yandex.pay.navigation.YPayIntentFactory
import dagger.BindsInstance
import dagger.Component

@AppScope
@Component(
    modules = [
        SdkModule::class,
        NetworkModule::class,
        MiddlewareModule::class,
        MetricaModule::class,
    ],
)
internal interface SdkComponent {

    /**
     * Both arguments become bindings in the graph, and the Context carries the ApplicationContext
     * qualifier that the modules request.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @ApplicationContext context: Context,
            @BindsInstance config: YPayConfig,
        ): SdkComponent
    }

    val config: YPayConfig

    val intentFactory: YPayIntentFactory

    val imageLoader: ImageLoader

    /**
     * Calling start() on this runs the one-time startup events, such as binding the middleware.
     */
    val initEvents: SdkComponentInitEvents

    fun activityComponentFactory(): YPayActivityComponent.Factory

    fun buttonComponentFactory(): YPayButtonComponent.Factory
}
