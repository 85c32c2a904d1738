package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A message the SDK posts to the checkout web page.
 */
@Serializable
internal class PostMessageDto(
    val type: String,
    @SerialName("payment_sheet") val paymentSheet: WebPaymentSheetDto? = null,
) {
    companion object {
        fun payment(sheet: WebPaymentSheetDto): PostMessageDto = PostMessageDto(type = "payment", paymentSheet = sheet)
    }
}
