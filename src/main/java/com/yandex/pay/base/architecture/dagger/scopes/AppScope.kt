/*
 * Dagger scope annotation; scoped bindings are reused within the component carrying it.
 */
package com.yandex.pay.base.architecture.dagger.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
