/*
 * Dagger scope: marked bindings get one instance per component using this scope.
 */
package com.yandex.pay.di.ypaybutton

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Confirm3DSScope
