/*
 * Dagger scope: bindings marked with it are created once per SessionComponent.
 */
package com.yandex.pay.di.session

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionScope
