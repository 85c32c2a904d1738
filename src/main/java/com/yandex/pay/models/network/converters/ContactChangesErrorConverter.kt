/*
 * Maps a failure from submitting contact changes to a domain error reason. Only a DetailedBadCode
 * network error is inspected. Its response status string selects the invalid email or invalid
 * phone reason. Any other throwable or status falls back to UNKNOWN.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.models.domain.ContactSubmitChangesState
import com.yandex.pay.models.domain.ContactSubmitChangesState.Error.Reason.INVALID_EMAIL
import com.yandex.pay.models.domain.ContactSubmitChangesState.Error.Reason.INVALID_PHONE
import com.yandex.pay.models.domain.ContactSubmitChangesState.Error.Reason.UNKNOWN
import com.yandex.pay.network.NetworkError.DetailedBadCode

import javax.inject.Inject

internal class ContactChangesErrorConverter @Inject constructor() : OneWayConverter<Throwable, ContactSubmitChangesState.Error.Reason> {

    override fun convert(from: Throwable): ContactSubmitChangesState.Error.Reason =
        if (from is DetailedBadCode) {
            from.mapError()
        } else {
            UNKNOWN
        }

    private fun DetailedBadCode.mapError(): ContactSubmitChangesState.Error.Reason {
        // If params or its responseStatus is null, the safe call yields null, which matches
        // neither string and gives UNKNOWN.
        return when (details.params?.responseStatus) {
            "mail_validation_error" -> INVALID_EMAIL
            "phone_validation_error" -> INVALID_PHONE
            else -> UNKNOWN
        }
    }
}
