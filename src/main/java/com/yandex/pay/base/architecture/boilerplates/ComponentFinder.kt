package com.yandex.pay.base.architecture.boilerplates

/**
 * Joined to com.yandex.pay.di.activity.
 */
internal typealias ComponentFinder = com.yandex.pay.di.activity.ComponentFinder
