/*
 * Runtime-retained Dagger scope; a binding marked with it is shared within one button component
 * instance.
 */
package com.yandex.pay.di.ypaybutton

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ButtonScope
