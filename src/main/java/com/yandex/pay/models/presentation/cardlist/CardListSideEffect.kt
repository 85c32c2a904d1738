/*
 * Sealed marker interface for card list side effects; its implementations must sit in this package
 * and module.
 */
package com.yandex.pay.models.presentation.cardlist

internal sealed interface CardListSideEffect
