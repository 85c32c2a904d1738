/*
 * Request body that carries only the purchase token, under the purchase_token key.
 */
package com.yandex.pay.models.network.request

import com.yandex.pay.models.domain.PurchaseToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class CheckCardBindingRequestDto(
    @SerialName("purchase_token") val purchaseToken: PurchaseToken,
)
