/*
 * Inline wrapper that keeps a CVV string apart from other strings.
 */
package com.yandex.pay.models.presentation.cardbinding

@JvmInline
value class Cvv(val value: String)
