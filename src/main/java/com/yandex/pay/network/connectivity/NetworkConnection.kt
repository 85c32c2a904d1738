package com.yandex.pay.network.connectivity

import kotlinx.coroutines.flow.Flow

/**
 * Provides the current network connection state
 */
internal interface NetworkConnection {

    sealed interface State {

        /**
         * State before any callback has reported; isNetworkAvailable then queries the system
         * instead.
         */
        object Initial : State

        /**
         * Available network connection state
         */
        object Available : State

        /**
         * Lost network connection state
         */
        object Lost : State
    }

    /**
     * Check current network connection availability
     */
    fun isNetworkAvailable(): Boolean

    /**
     * Current connection [State] Flow implementation
     */
    val state: Flow<State>
}
