/*
 * Contract for attaching a Navigator with setNavigator and detaching it with removeNavigator.
 */
package com.yandex.pay.base.architecture.navigation

public interface NavigatorHolder {

    public fun setNavigator(navigator: Navigator)

    public fun removeNavigator()
}
