package com.yandex.pay.core.di

import javax.inject.Qualifier

/**
 * Проинжектить контекст Application
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class ApplicationContext
