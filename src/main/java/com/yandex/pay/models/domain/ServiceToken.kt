/*
 * Wraps a service token; MobilePaymentApi.verifyBinding takes one as mpToken.
 */
package com.yandex.pay.models.domain

internal class ServiceToken(val value: String)
