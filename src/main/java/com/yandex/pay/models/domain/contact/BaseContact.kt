/*
 * Immutable Contact storing every field directly; as a data class, equality and copy cover all six
 * fields.
 */
package com.yandex.pay.models.domain.contact

data class BaseContact(
    override val id: ContactId,
    override val ownerService: ContactOwnerService,
    override val name: String?,
    override val surname: String?,
    override val email: String?,
    override val phone: String?
) : Contact
