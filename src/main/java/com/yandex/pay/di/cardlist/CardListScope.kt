/*
 * Dagger scope: bindings marked with it live once per card-list component.
 */
package com.yandex.pay.di.cardlist

import javax.inject.Scope

@Scope
annotation class CardListScope
