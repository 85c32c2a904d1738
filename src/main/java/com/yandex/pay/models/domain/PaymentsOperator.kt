/*
 * Public payments operator details: a nullable list of phone numbers.
 */
package com.yandex.pay.models.domain

public class PaymentsOperator(
    public val phones: List<String>?,
)
