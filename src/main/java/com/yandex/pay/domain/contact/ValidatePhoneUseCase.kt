/*
 * Checks a contact's phone on the default dispatcher. It returns EMPTY for a null or empty number,
 * INVALID when the number fails both the platform global-number check and a digit-count range, and
 * Success otherwise.
 */
package com.yandex.pay.domain.contact

import android.telephony.PhoneNumberUtils
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.models.domain.contact.ContactData
import com.yandex.pay.models.domain.contact.FailedReason
import com.yandex.pay.models.domain.contact.FailedValidation
import com.yandex.pay.models.domain.contact.Field
import com.yandex.pay.models.domain.contact.FieldValidationStatus
import javax.inject.Inject

internal class ValidatePhoneUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers
) : UseCase<ContactData, FieldValidationStatus>(dispatchers.default) {

    override suspend fun run(params: ContactData): FieldValidationStatus = validatePhone(params.phone)

    private fun validatePhone(phone: String?) = when {
        phone.isNullOrEmpty() -> {
            FieldValidationStatus.Error(
                FailedValidation(
                    field = Field.PHONE,
                    reason = FailedReason.EMPTY,
                )
            )
        }

        // A number is rejected only if both tests fail. A string accepted by isGlobalPhoneNumber
        // passes regardless of its length, and one with 11 or 12 digits passes even with other
        // characters. For example, "+7 (912) 345-67-89" has 11 digits and passes, while 13 digits
        // falls outside 11 until 13.
        !PhoneNumberUtils.isGlobalPhoneNumber(phone) &&
            phone.filter(Char::isDigit).length !in 11 until 13 -> {
            FieldValidationStatus.Error(
                FailedValidation(
                    field = Field.PHONE,
                    reason = FailedReason.INVALID,
                )
            )
        }

        else -> FieldValidationStatus.Success
    }
}
