/*
 * Wraps an integer region identifier in its own type.
 */
package com.yandex.pay.models.domain

internal class RegionId(val value: Int)
