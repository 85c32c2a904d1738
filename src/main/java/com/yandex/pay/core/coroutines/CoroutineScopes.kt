/*
 * Declares two coroutine scopes, one for main-thread work and one application-wide.
 */
package com.yandex.pay.core.coroutines

import kotlinx.coroutines.CoroutineScope

internal interface CoroutineScopes {
    val mainScope: CoroutineScope
    val appScope: CoroutineScope
}
