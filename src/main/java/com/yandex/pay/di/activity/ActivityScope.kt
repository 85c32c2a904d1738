package com.yandex.pay.di.activity

import javax.inject.Scope

/**
 * The lifetime of the annotated binding is tied to Activity created by YandexPaySdk.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ActivityScope
