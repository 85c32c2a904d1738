/*
 * Reads the SHOW_LEGAL app flag from AppFlagsRepository and returns its negation, as a UseCase
 * given the IO dispatcher that takes no input.
 */
package com.yandex.pay.domain.flags

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.flags.AppFlagsFileCache
import com.yandex.pay.data.flags.AppFlagsRepository

import javax.inject.Inject

internal class ShowLegalUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val appFlagsRepository: AppFlagsRepository,
) : UseCase<Unit, Boolean>(dispatchers.io) {

    override suspend fun run(params: Unit): Boolean {
        // The result is inverted, so a stored true yields false and a stored false yields true;
        // SetLegalFlagUseCase writes the same flag.
        return !appFlagsRepository.getFlag(AppFlagsFileCache.Flag.SHOW_LEGAL)
    }
}
