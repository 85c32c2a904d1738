/*
 * Checks connectivity before a request goes out and throws MissingNetworkException when no network
 * is connected.
 */
package com.yandex.pay.network

import android.content.Context
import android.net.ConnectivityManager
import com.yandex.pay.core.di.ApplicationContext
import com.yandex.pay.models.network.exception.MissingNetworkException
import javax.inject.Inject

/**
 * Fails a request early when the device has no active network.
 */
internal class NetworkStateChecker @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    @Suppress("DEPRECATION")
    fun ensureNetworkIsActive() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo and a disconnected network both count as offline, because only
        // an exact true passes.
        if (connectivityManager.activeNetworkInfo?.isConnected != true) {
            throw MissingNetworkException()
        }
    }
}
