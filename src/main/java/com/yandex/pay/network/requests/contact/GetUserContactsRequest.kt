/*
 * Describes the GET that lists the user's contacts from the collection path; it takes no input and
 * uses query encoding.
 */
package com.yandex.pay.network.requests.contact

import com.yandex.pay.network.RestMethod
import com.yandex.pay.network.requests.RequestEncoding
import com.yandex.pay.network.requests.YPayRequest

internal class GetUserContactsRequest : YPayRequest {
    override val requestName: String = "get_user_contacts"
    override val method: RestMethod = RestMethod.GET
    override val requestPath: String = "api/v1/contacts"
    override val requestEncoding: RequestEncoding = RequestEncoding.Query
}
