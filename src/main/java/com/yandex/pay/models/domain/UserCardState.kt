/*
 * Card state is either Initial or Data holding a list of cards.
 */
package com.yandex.pay.models.domain

import kotlin.jvm.JvmInline

public sealed interface UserCardState {
    public object Initial : UserCardState

    /**
     * An empty list is still Data, not Initial.
     */
    public @JvmInline value class Data(public val cards: List<UserCard>) : UserCardState
}
