/*
 * Wraps a base URL string so it has its own distinct type.
 */
package com.yandex.pay.models.domain

internal class TrustApiBaseUrl(val value: String)
