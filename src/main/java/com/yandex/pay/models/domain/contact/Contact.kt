/*
 * Adds an identifier and owning service to the shared contact fields.
 */
package com.yandex.pay.models.domain.contact

interface Contact : ContactData {
    val id: ContactId
    val ownerService: ContactOwnerService
}
