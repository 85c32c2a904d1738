/*
 * Public transfer operator details: inn, name, address and phones, all nullable.
 */
package com.yandex.pay.models.domain

public class TransferOperator(
    public val inn: String?,
    public val name: String?,
    public val address: String?,
    public val phones: List<String>?,
)
