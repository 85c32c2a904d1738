/*
 * Response to a new card binding; the id is read from the nested binding object.
 */
package com.yandex.pay.models.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class NewCardBindingResponseDto(
    @SerialName("binding") val bindingData: BindingData,
) {
    @Serializable
    class BindingData(val id: String)
}
