/*
 * Binding request for a new card: the encrypted data and hash algorithm fields mirror
 * EncryptedCardData, plus a service token and a region id.
 */
package com.yandex.pay.models.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class NewCardBindingRequestDto(
    @SerialName("card_data_encrypted") val dataEncryptedBase64: String,
    @SerialName("hash_algo") val hashAlgorithm: String,
    @SerialName("service_token") val serviceToken: String,
    @SerialName("region_id") val regionId: Int,
)
