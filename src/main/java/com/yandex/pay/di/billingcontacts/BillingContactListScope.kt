/*
 * Dagger scope: a binding marked with it has one instance per component that carries it.
 */
package com.yandex.pay.di.billingcontacts

import javax.inject.Scope

@Scope
annotation class BillingContactListScope
