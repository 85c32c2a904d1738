/*
 * Models the Plus points area as a point count, a reached limit, or no points at all.
 */
package com.yandex.pay.models.presentation.payment

internal sealed interface PlusPointsState {
    data class PlusPoints(val points: Int) : PlusPointsState

    object PlusPointLimitReached : PlusPointsState

    object NoPoints : PlusPointsState
}
