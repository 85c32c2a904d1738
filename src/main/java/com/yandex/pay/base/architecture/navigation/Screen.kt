package com.yandex.pay.base.architecture.navigation

/**
 * Joined to the core navigation: YPayScreen is a core Screen.
 */
typealias Screen = com.yandex.pay.core.navigation.Screen
