/*
 * Contact fields that a validation failure can refer to: email and phone.
 */
package com.yandex.pay.models.domain.contact

enum class Field {
    EMAIL,
    PHONE
}
