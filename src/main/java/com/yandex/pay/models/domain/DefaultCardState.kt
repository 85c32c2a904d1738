/*
 * Four default-card outcomes; only FoundCard carries data, and the other three are singletons.
 */
package com.yandex.pay.models.domain

internal sealed interface DefaultCardState {
    object NoData : DefaultCardState
    object NoCards : DefaultCardState

    data class FoundCard(
        val card: UserCard,
    ) : DefaultCardState

    object NoDefaultCard : DefaultCardState
}
