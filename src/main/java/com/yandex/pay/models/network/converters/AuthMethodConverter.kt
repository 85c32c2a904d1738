/*
 * Turns a raw auth-method string from the backend into the domain auth method.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.models.domain.AuthMethod

import javax.inject.Inject

internal class AuthMethodConverter @Inject constructor() : OneWayConverter<String, AuthMethod?> {

    /**
     * Matching is exact and case-sensitive. Any other string, such as lowercase "pan_only",
     * becomes null instead of throwing.
     */
    override fun convert(from: String): AuthMethod? = when (from) {
        "PAN_ONLY" -> AuthMethod.PanOnly
        "CLOUD_TOKEN" -> AuthMethod.CloudToken
        else -> null
    }
}
