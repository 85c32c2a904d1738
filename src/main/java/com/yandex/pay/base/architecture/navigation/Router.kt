package com.yandex.pay.base.architecture.navigation

import android.os.Parcelable

/**
 * Screen-level navigation calls; finish accepts any Parcelable, the same bound Command.Finish puts
 * on its result.
 */
public interface Router {
    /**
     * Navigate to a screen.
     */
    public fun navigateTo(screen: Screen)

    /**
     * Replace currently displayed screen with a new one.
     */
    public fun replaceScreen(screen: Screen)

    /**
     * Call exit on the current screen and open new chain with the given screen as the root.
     */
    public fun newRootChain(screen: Screen)

    /**
     * Navigate back to the previous screen.
     */
    public fun goBack()

    /**
     * Get back to screen if it is present in backstack or navigate to it;
     * if passed any screen will get back to root.
     */
    public fun backTo(screen: Screen)

    /**
     * Get back to root screen
     */
    public fun resetAndBackTo(screen: Screen)

    /**
     * Add new screen above the current one.
     */
    public fun addAbove(screen: Screen)

    /**
     * Exit the current flow and return some result back
     */
    public fun finish(result: Parcelable)
}
