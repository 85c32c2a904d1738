/*
 * Holds activity presentation state: a single flag saying whether connections exist.
 */
package com.yandex.pay.models.presentation

internal data class YPayActivityState(
    val hasConnections: Boolean
)
