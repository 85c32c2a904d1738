/*
 * Runtime-retained Dagger scope; a binding marked with it is shared within one component instance.
 */
package com.yandex.pay.di.webview

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CheckoutWebViewScope
