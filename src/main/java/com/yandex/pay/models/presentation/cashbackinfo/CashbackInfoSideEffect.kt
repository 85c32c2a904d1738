/*
 * Non-sealed marker interface for cashback info side effects, so any type may implement it.
 */
package com.yandex.pay.models.presentation.cashbackinfo

internal interface CashbackInfoSideEffect
