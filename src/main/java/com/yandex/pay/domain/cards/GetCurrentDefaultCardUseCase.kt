/*
 * Takes a one-time snapshot of the default card, suspending until the default card flow emits its
 * first value.
 */
package com.yandex.pay.domain.cards

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserCard
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

@AppScope
internal class GetCurrentDefaultCardUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val defaultCardUseCase: GetDefaultCardUseCase,
) : UseCase<Unit, UserCard?>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit): UserCard? {
        // If the flow completes without emitting, firstOrNull yields null, so null does not always
        // mean a default-card value was seen.
        return defaultCardUseCase.execute().firstOrNull()
    }
}
