/*
 * A range of card numbers from start to end; end may be null.
 */
package com.yandex.pay.models.presentation.cardbinding

internal class CardNetworkNumberInterval(
    val start: String,
    val end: String?,
)
