/*
 * Wraps the base URL string that MobilePaymentNetwork uses as baseUrl.
 */
package com.yandex.pay.models.domain

internal class MobilePaymentApiBaseUrl(val value: String)
