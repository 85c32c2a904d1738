/*
 * Flag for an item that can be chosen; BillingContact implements it directly.
 */
package com.yandex.pay.models.domain.contact

interface Selectable {
    val isSelected: Boolean
}
