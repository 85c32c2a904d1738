/*
 * Validates the requested fields of a contact by running the per-field phone and email use cases,
 * then folds their results into one Validated value. run delegates to getFailedFields, which keeps
 * only the errors, and then chooses Error or Success.
 */
package com.yandex.pay.domain.contact

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCaseTwoParams
import com.yandex.pay.models.domain.contact.ContactData
import com.yandex.pay.models.domain.contact.FailedValidation
import com.yandex.pay.models.domain.contact.Field
import com.yandex.pay.models.domain.contact.FieldValidationStatus
import com.yandex.pay.models.domain.contact.Validated
import com.yandex.pay.models.domain.contact.Validation
import com.yandex.pay.models.domain.contact.ValidationStatus
import javax.inject.Inject

internal class ValidateContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val validatePhoneUseCase: ValidatePhoneUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
) : UseCaseTwoParams<ContactData, List<Field>, Validated>(dispatchers.default) {

    override suspend fun run(firstParam: ContactData, secondParam: List<Field>): Validated {
        val failedFields = getFailedFields(firstParam, secondParam)

        // Example: fields [PHONE, EMAIL] with a valid phone and an empty email give an Error
        // holding one FailedValidation for EMAIL with reason EMPTY; an empty field list always
        // gives Success.
        val validationStatus = when {
            failedFields.isNotEmpty() -> ValidationStatus.Error(failedFields)

            else -> ValidationStatus.Success
        }

        return Validation(validationStatus)
    }

    private suspend fun getFailedFields(
        contact: ContactData,
        fields: List<Field>
    ): List<FailedValidation> {
        // Fields are validated one after another in list order, so failures keep that order; a
        // field listed twice is checked twice and can yield duplicate failures.
        return fields
            .map { field ->
                when (field) {
                    Field.PHONE -> validatePhoneUseCase.execute(contact)
                    Field.EMAIL -> validateEmailUseCase.execute(contact)
                }
            }
            .filterIsInstance<FieldValidationStatus.Error>()
            .map { it.failedValidation }
    }
}
