/*
 * Sealed marker type, so implementations must be in this module and package.
 */
package com.yandex.pay.models.domain

public sealed interface UpdateTrigger
