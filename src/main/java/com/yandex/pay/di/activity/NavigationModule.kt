/*
 * Exposes the single YPayRouter type through two interfaces, Router and NavigatorHolder, so
 * consumers can depend on either role.
 */
package com.yandex.pay.di.activity

import com.yandex.pay.core.navigation.NavigatorHolder
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.navigation.YPayRouter

import dagger.Binds
import dagger.Module

@Module
internal interface NavigationModule {
    @Binds
    fun router(impl: YPayRouter): Router

    @Binds
    fun navigatorHolder(impl: YPayRouter): NavigatorHolder
}
