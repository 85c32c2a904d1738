/*
 * Exposes only the avatar from the user details stream, running on the default dispatcher through
 * the FlowUseCase base.
 */
package com.yandex.pay.domain.user

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.core.domain.execute
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserAvatar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@AppScope
internal class GetUserAvatarUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userDetailsUseCase: GetUserDetailsUseCase,
) : FlowUseCase<Unit, UserAvatar?>(dispatchers.default) {
    /**
     * Emits null both when no details exist and when the details have no avatar.
     */
    override fun run(params: Unit): Flow<UserAvatar?> =
        userDetailsUseCase.execute()
            .map { it?.avatar }

}
