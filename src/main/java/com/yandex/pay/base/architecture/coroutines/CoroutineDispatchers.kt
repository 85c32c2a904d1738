/*
 * Re-exports four coroutine types here as internal aliases. An alias is the same type, not a
 * wrapper, so either name matches the same injected instance.
 */
package com.yandex.pay.base.architecture.coroutines

/**
 * Joined to com.yandex.pay.core.coroutines, which the SDK graph binds.
 */
internal typealias CoroutineDispatchers = com.yandex.pay.core.coroutines.CoroutineDispatchers

internal typealias CoroutineScopes = com.yandex.pay.core.coroutines.CoroutineScopes

internal typealias YPayCoroutineDispatchers = com.yandex.pay.core.coroutines.YPayCoroutineDispatchers

internal typealias YPayCoroutineScopes = com.yandex.pay.core.coroutines.YPayCoroutineScopes
