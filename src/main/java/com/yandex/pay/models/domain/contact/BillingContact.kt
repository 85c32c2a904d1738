/*
 * Wraps a contact and a validation result, delegating their members, and adds a selection flag.
 */
package com.yandex.pay.models.domain.contact

data class BillingContact(
    private val baseContact: Contact,
    private val validation: Validated,
    override val isSelected: Boolean
) : Contact by baseContact, Validated by validation, Selectable
