/*
 * Checks a contact's email on the default dispatcher. It reports EMPTY for a null or empty
 * address, INVALID when Android's email address pattern does not match, and Success otherwise.
 */
package com.yandex.pay.domain.contact

import android.util.Patterns
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.models.domain.contact.ContactData
import com.yandex.pay.models.domain.contact.FailedReason
import com.yandex.pay.models.domain.contact.FailedValidation
import com.yandex.pay.models.domain.contact.Field
import com.yandex.pay.models.domain.contact.FieldValidationStatus
import javax.inject.Inject

internal class ValidateEmailUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
) : UseCase<ContactData, FieldValidationStatus>(dispatchers.default) {

    override suspend fun run(params: ContactData): FieldValidationStatus = validateEmail(params.email)

    private fun validateEmail(email: String?) = when {
        // This check comes first so that null never reaches the matcher; after it, email is
        // smart-cast to non-null.
        email.isNullOrEmpty() -> {
            FieldValidationStatus.Error(
                FailedValidation(
                    field = Field.EMAIL,
                    reason = FailedReason.EMPTY,
                )
            )
        }

        !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
            FieldValidationStatus.Error(
                FailedValidation(
                    field = Field.EMAIL,
                    reason = FailedReason.INVALID,
                )
            )
        }

        else -> FieldValidationStatus.Success
    }
}
