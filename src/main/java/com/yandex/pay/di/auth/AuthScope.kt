package com.yandex.pay.di.auth

import javax.inject.Scope

/**
 * The lifetime is tied to AuthComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AuthScope
