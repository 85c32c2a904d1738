/*
 * Describes the GET of a single contact: its id goes into the path, and params() is not
 * overridden, so the YPayRequest default applies.
 */
package com.yandex.pay.network.requests.contact

import com.yandex.pay.models.domain.contact.ContactId
import com.yandex.pay.network.RestMethod
import com.yandex.pay.network.requests.RequestEncoding
import com.yandex.pay.network.requests.YPayRequest

internal class GetUserContactRequest(contactId: ContactId) : YPayRequest {
    override val requestName: String = "get_user_contact"
    override val method: RestMethod = RestMethod.GET
    override val requestPath: String = "api/v1/contacts/${contactId.value}"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body
}
