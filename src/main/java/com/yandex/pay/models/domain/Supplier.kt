/*
 * Public supplier details with name, inn and phones, all nullable.
 */
package com.yandex.pay.models.domain

public class Supplier(
    public val name: String?,
    public val inn: String?,
    public val phones: List<String>?,
)
