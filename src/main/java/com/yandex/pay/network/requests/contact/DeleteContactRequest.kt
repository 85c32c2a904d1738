/*
 * Describes the request that deletes one contact: its id goes into the path, and params() is not
 * overridden, so the YPayRequest default applies.
 */
package com.yandex.pay.network.requests.contact

import com.yandex.pay.models.domain.contact.ContactId
import com.yandex.pay.network.RestMethod
import com.yandex.pay.network.requests.RequestEncoding
import com.yandex.pay.network.requests.YPayRequest

internal class DeleteContactRequest(contactId: ContactId) : YPayRequest {
    override val requestName: String = "delete_contact"
    override val method: RestMethod = RestMethod.DELETE
    override val requestPath: String = "api/v1/contacts/${contactId.value}"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body
}
