/*
 * Wraps a flow with extra behavior and returns the flow to collect.
 */
package com.yandex.pay.domain.middleware

import kotlinx.coroutines.flow.Flow

internal interface Middleware<T> {

    fun bind(flow: Flow<T>): Flow<T>
}
