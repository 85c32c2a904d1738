/*
 * Sealed marker type for external-link side effects; its subtypes must be declared in this module
 * and package.
 */
package com.yandex.pay.models.presentation.externallink

internal sealed interface ExternalLinkSideEffect
