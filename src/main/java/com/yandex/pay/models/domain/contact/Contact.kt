package com.yandex.pay.models.domain.contact

sealed interface Contact : ContactData {
    val id: ContactId
    val ownerService: ContactOwnerService
}
