/*
 * Tracks whether an internet-capable Wi-Fi or cellular network is up and publishes this as a state
 * flow. Once subscribe registers the system callback, each new network is recorded and reported as
 * Available, while Lost is reported only when the last recorded network goes. Until the first
 * callback arrives, isNetworkAvailable asks the system about the active network directly.
 */
package com.yandex.pay.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.base.architecture.dagger.scopes.AppScope

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@AppScope
internal class ConnectionProviderImpl @Inject constructor(
    @ApplicationContext context: Context
) : NetworkConnectionObserver, NetworkConnection {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Matches networks that have the internet capability on either Wi-Fi or cellular, since
     * several transport types are alternatives rather than all being required.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    /**
     * Holds the networks currently reported available. It is locked on itself because system
     * callbacks and subscribe can run on different threads.
     */
    private val availableNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            synchronized(availableNetworks) { availableNetworks.add(network) }
            internalConnectionState.tryEmit(NetworkConnection.State.Available)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Example: with Wi-Fi and cellular both up, the set holds two networks; losing Wi-Fi
            // leaves one and emits nothing, and losing cellular empties it and emits Lost.
            val noneLeft = synchronized(availableNetworks) {
                availableNetworks.remove(network)
                availableNetworks.isEmpty()
            }
            if (noneLeft) {
                internalConnectionState.tryEmit(NetworkConnection.State.Lost)
            }
        }
    }

    private val internalConnectionState = MutableStateFlow<NetworkConnection.State>(
        value = NetworkConnection.State.Initial
    )

    override val state: Flow<NetworkConnection.State>
        get() = internalConnectionState.asStateFlow()

    override fun isNetworkAvailable(): Boolean {
        return when (internalConnectionState.value) {
            // Before any callback, the active network must be both internet-capable and validated,
            // and missing capabilities yield false.
            NetworkConnection.State.Initial -> with(connectivityManager) {
                val networkCapabilities = getNetworkCapabilities(activeNetwork)
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            NetworkConnection.State.Lost -> false
            NetworkConnection.State.Available -> true
        }
    }

    override fun subscribe() {
        // Drops networks left from an earlier subscription, so a stale entry cannot stop Lost from
        // being emitted.
        synchronized(availableNetworks) { availableNetworks.clear() }
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun unsubscribe() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
