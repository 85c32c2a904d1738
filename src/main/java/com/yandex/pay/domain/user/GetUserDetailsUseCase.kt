/*
 * Passes the user details flow from the repository through the FlowUseCase base, running on the
 * default dispatcher.
 */
package com.yandex.pay.domain.user

import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.FlowUseCase
import com.yandex.pay.data.user.UserDetailsRepository
import com.yandex.pay.di.sdk.AppScope
import com.yandex.pay.models.domain.UserDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@AppScope
internal class GetUserDetailsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userDetailsRepository: UserDetailsRepository,
) : FlowUseCase<Unit, UserDetails?>(dispatchers.default) {

    /**
     * Nothing is mapped or filtered here, so every value the repository emits, including null,
     * reaches callers unchanged.
     */
    override fun run(params: Unit): Flow<UserDetails?> = userDetailsRepository.userDetailsFlow
}
