/*
 * Dagger module installed in the button subcomponent; it declares no bindings.
 */
package com.yandex.pay.di.ypaybutton

import dagger.Module

@Module
internal interface YPayButtonModule
