/*
 * Dagger scope: bindings marked with it live once per SdkComponent instance.
 */
package com.yandex.pay.di.sdk

import javax.inject.Scope

@Scope
annotation class AppScope
