package com.yandex.pay.models.domain

/**
 * The receipt data of an item for split payments.
 */
@Suppress("LongParameterList")
public class Receipt(
    public val tax: Int,
    public val supplier: Supplier? = null,
    public val title: String? = null,
    public val paymentMethodType: Int? = null,
    public val agent: Agent? = null,
    public val productCode: String? = null,
    public val paymentSubjectType: Int? = null,
    public val measure: Int? = null,
    public val excise: String? = null,
    public val markQuantity: MarkQuantity? = null,
)
