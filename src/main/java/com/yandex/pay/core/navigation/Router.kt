package com.yandex.pay.core.navigation

/**
 * The router, navigator and commands are the ones of the base architecture module.
 * Nested commands are reached as com.yandex.pay.base.architecture.navigation.Command.*
 */
typealias Router = com.yandex.pay.base.architecture.navigation.Router

typealias Navigator = com.yandex.pay.base.architecture.navigation.Navigator

typealias NavigatorHolder = com.yandex.pay.base.architecture.navigation.NavigatorHolder

typealias Command = com.yandex.pay.base.architecture.navigation.Command
