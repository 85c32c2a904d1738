/*
 * Writes the caller's Boolean into the SHOW_LEGAL app flag through AppFlagsRepository, as a
 * UseCase given the IO dispatcher.
 */
package com.yandex.pay.domain.flags

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.flags.AppFlagsFileCache
import com.yandex.pay.data.flags.AppFlagsRepository

import javax.inject.Inject

internal class SetLegalFlagUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val appFlagsRepository: AppFlagsRepository,
) : UseCase<Boolean, Unit>(dispatchers.io) {

    override suspend fun run(params: Boolean) {
        // ShowLegalUseCase reads this same flag back inverted, so passing true here makes it
        // return false.
        appFlagsRepository.putFlag(AppFlagsFileCache.Flag.SHOW_LEGAL, params)
    }
}
