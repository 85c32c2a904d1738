/*
 * Holds the current user details for the app-scoped graph as a single observable state that starts
 * as null.
 */
package com.yandex.pay.data.user

import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserDetails

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@AppScope
internal class UserDetailsRepository @Inject constructor() {

    private val mutableUserDetailsFlow =
        MutableStateFlow<UserDetails?>(null)
    val userDetailsFlow = mutableUserDetailsFlow.asStateFlow()

    /**
     * MutableStateFlow.update applies the reducer atomically with compare-and-set, so the reducer
     * may run more than once under contention and should have no side effects.
     */
    fun reduce(
        reducer: (UserDetails?) -> UserDetails?
    ) {
        mutableUserDetailsFlow.update(reducer)
    }
}
