/*
 * Dagger scope: bindings marked with it live once per card-binding component.
 */
package com.yandex.pay.di.cardbinding

import javax.inject.Scope

@Scope
annotation class CardBindingScope
