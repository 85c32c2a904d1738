/*
 * Keeps one SdkComponent for the process. init builds it from the first Context and config it
 * receives, and later init calls are ignored along with their config. get returns the component,
 * or throws IllegalStateException if init has not run yet.
 */
package com.yandex.pay.di.sdk

import android.content.Context
import com.yandex.pay.YPayConfig

internal object SdkComponentHolder {
    /**
     * Volatile, so the unlocked null check in init and the read in get both see a component
     * published by another thread.
     */
    @Volatile
    private var sdkComponent: SdkComponent? = null

    fun init(
        context: Context,
        yPayConfig: YPayConfig,
    ) {
        // Double-checked: the outer check skips locking once the component exists, and the inner
        // check under the lock stops two racing callers from both creating one.
        if (sdkComponent == null) {
            synchronized(this) {
                if (sdkComponent == null) {
                    sdkComponent =
                        DaggerSdkComponent.factory().create(
                            context = context,
                            config = yPayConfig,
                        )
                }
            }
        }
    }

    fun get(): SdkComponent {
        return sdkComponent
            ?: throw IllegalStateException("Yandex Pay SDK must be initialized. Please call YPaySdk#init() before using Yandex Pay components")
    }
}
