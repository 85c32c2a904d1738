package com.yandex.pay.models.domain

/**
 * Данные новой карты, которые вводит пользователь.
 */
internal class NewCard(
    val cardNumber: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvn: String,
)
