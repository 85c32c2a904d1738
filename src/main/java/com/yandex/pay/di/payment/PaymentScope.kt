/*
 * Dagger scope: bindings marked with it live once per payment component.
 */
package com.yandex.pay.di.payment

import javax.inject.Scope

@Scope
annotation class PaymentScope
