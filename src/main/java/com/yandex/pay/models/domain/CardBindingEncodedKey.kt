/*
 * Wraps an Int key in an ordinary class, so two instances compare by identity, not value.
 */
package com.yandex.pay.models.domain

class CardBindingEncodedKey(val value: Int)
