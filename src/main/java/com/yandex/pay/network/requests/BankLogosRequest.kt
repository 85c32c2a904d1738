/*
 * Describes a GET request for bank logos that takes no input and uses query encoding.
 */
package com.yandex.pay.network.requests

import com.yandex.pay.network.RestMethod

internal class BankLogosRequest: YPayRequest {
    override val requestName = "bank_logos"
    override val method = RestMethod.GET
    override val requestPath = "web-api/mobile/v2/bank_logos"
    override val requestEncoding = RequestEncoding.Query
}
