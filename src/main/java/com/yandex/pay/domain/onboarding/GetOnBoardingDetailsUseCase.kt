/*
 * Builds onboarding details that only wrap the injected merchant data; run takes no input and does
 * no I/O, and it uses the main-immediate dispatcher.
 */
package com.yandex.pay.domain.onboarding

import com.yandex.pay.MerchantData
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.models.domain.OnBoardingDetails

import javax.inject.Inject

internal class GetOnBoardingDetailsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val merchantData: MerchantData
) : UseCase<Unit, OnBoardingDetails>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit) = OnBoardingDetails(
        merchantData = merchantData
    )
}
