/*
 * Wraps merchant data in its own type for onboarding.
 */
package com.yandex.pay.models.domain

import com.yandex.pay.MerchantData

internal data class OnBoardingDetails(
    val merchantData: MerchantData,
)
