/*
 * Dagger map key that files multibound Network entries under a NetworkName.
 */
package com.yandex.pay.di.multibindings

import com.yandex.pay.models.network.NetworkName
import dagger.MapKey

@MapKey
internal annotation class NetworkMapKey(
    val value: NetworkName,
)
