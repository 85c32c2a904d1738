/*
 * Dagger scope: bindings marked with it live once per cashback-info component.
 */
package com.yandex.pay.di.cashbackinfo

import javax.inject.Scope

@Scope
annotation class CashbackInfoScope
