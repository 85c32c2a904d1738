/*
 * A pair of calls that start and stop observing the network connection.
 */
package com.yandex.pay.network.connectivity

internal interface NetworkConnectionObserver {
    fun subscribe()
    fun unsubscribe()
}
