/*
 * The user name and uid are required. The avatar and both of its URLs may be absent and then
 * decode as null.
 */
package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class UserInfoDto(
    val name: String,
    val uid: String,
    val avatar: Avatar? = null,
) {
    @Serializable
    class Avatar(
        @SerialName("hidpi_url") val hidpiUrl: String? = null,
        @SerialName("lodpi_url") val lodpiUrl: String? = null,
    )
}
