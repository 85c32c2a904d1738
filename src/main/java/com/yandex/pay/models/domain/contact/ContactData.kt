package com.yandex.pay.models.domain.contact

/**
 * Domain model for contacts
 */
sealed interface ContactData {
    /**
     * Every field may be null, so readers must handle each value being absent.
     */
    val name: String?
    val surname: String?
    val email: String?
    val phone: String?
}
