/*
 * Binding id to verify with an optional return path; MobilePaymentApi.verifyBinding sends it.
 */
package com.yandex.pay.models.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class VerifyBindingRequestDto(
    @SerialName("binding_id") val bindingId: String,
    @SerialName("return_path") val returnPath: String? = null,
)
